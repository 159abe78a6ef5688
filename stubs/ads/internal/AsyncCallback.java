// Stand-in for the ad SDK's future callback: not served here.
package ads.internal;

public interface AsyncCallback<V> {
    void onSuccess(V value);

    void onFailure(Throwable error);
}
