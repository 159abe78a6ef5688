package ads.internal;

/**
 * Receives a loaded ad, or a notification without one.
 */
public interface AdLoadCallback<AdT> {

    void onAdLoaded(AdT ad);

    void onError();

}
