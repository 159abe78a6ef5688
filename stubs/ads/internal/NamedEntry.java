// Stand-in for the ad SDK's named registry entry: not served here.
package ads.internal;

public final class NamedEntry {
}
