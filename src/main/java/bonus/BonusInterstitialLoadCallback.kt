/*
 * Stores the outcome of an interstitial load on the bonus activity, which the wallpaper click
 * handler checks to decide whether an ad can be shown.
 */
package bonus

import android.util.Log
import com.soldabex.wallpapers.view.activity.bonus.BonusActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class BonusInterstitialLoadCallback(private val activity: BonusActivity) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("AboutAppDialog", adError.message)
        // With the field cleared, later wallpaper clicks open the wallpaper directly.
        activity.interstitialAd = null
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d(
            "AboutAppDialog",
            "Ad was loaded."
        )

        activity.interstitialAd = interstitialAd
    }
}
