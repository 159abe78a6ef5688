// Stand-in for the ad SDK's services holder: not served here.
package ads.sdk;

import ads.sdk.util.ApiLevelUtils;

public final class AdsServices {
    public static final AdsServices instance = new AdsServices();
    public final ApiLevelUtils apiLevelUtils = new ApiLevelUtils();
}
