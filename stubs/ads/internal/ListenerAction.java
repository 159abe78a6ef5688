// Stand-in for the ad SDK's action run on each listener: not served here.
package ads.internal;

public interface ListenerAction<T> {
    void accept(T listener);
}
