// Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: the real SDK is not served here;
// subclasses override the events they need.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
