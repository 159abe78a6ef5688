// Stand-in for the ad SDK's native ad event listener: not served here.
package ads.internal;

public interface NativeEventListener {
}
