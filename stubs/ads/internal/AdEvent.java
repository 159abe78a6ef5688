// Stand-in for the ad SDK's ad event: not served here.
package ads.internal;

public final class AdEvent {
    public final String message;

    public AdEvent(String message) {
        this.message = message;
    }
}
