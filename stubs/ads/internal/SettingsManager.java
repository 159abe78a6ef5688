// Stand-in for the ad SDK's settings manager: not served here.
package ads.internal;

public interface SettingsManager {
}
