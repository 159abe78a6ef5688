// Stand-in for the ad SDK's native content ad: not served here.
package ads.internal;

public final class NativeContentAdImpl extends NativeContentAdStub {
    public final String adId;
    public final NativeAdController controller;
    public final NativeAssets assets;

    public NativeContentAdImpl(String adId, NativeAdController controller, NativeAssets assets) {
        this.adId = adId;
        this.controller = controller;
        this.assets = assets;
    }
}
