/*
 * Takes the result of the ad load started in the fragment's onStart and stores it in the
 * fragment's interstitialAd field, where the tap handler reads it.
 */
package app.wallpapers.allwallpapers

import android.util.Log
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdCallback(private val allWallpapersFragment: AllWallpapersFragment) :
    InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {

        Log.d("AboutAppDialog", "Ad was loaded.")

        allWallpapersFragment.interstitialAd = interstitialAd
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Log.d("AboutAppDialog", loadAdError.message)

        // With the field cleared, taps open the wallpaper directly.
        allWallpapersFragment.interstitialAd = null
    }
}
