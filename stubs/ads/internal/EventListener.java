// Stand-in for the ad SDK's app event listener: not served here.
package ads.internal;

public interface EventListener {
    void onEvent(String name, String data);
}
