// Stand-in for Google Mobile Ads' FullScreenContentCallback: the real SDK is not served here;
// subclasses override the events they need.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
