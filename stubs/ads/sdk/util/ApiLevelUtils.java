// Stand-in for the ad SDK's API-level helpers: not served here; no member of it is called.
package ads.sdk.util;

public final class ApiLevelUtils {
}
