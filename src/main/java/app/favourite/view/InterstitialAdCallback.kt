/*
 * Receives the result of the interstitial load started in FavouritesFragment.onResume and stores
 * it on the fragment; a failure sets it to null, so taps then open wallpapers without an ad.
 */
package app.favourite.view

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdCallback(private val fragment: FavouritesFragment) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("AboutAppDialog", "Ad was loaded.")
        fragment.interstitialAd = interstitialAd
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("AboutAppDialog", adError.message)
        fragment.interstitialAd = null
    }
}
