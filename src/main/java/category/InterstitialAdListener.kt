/*
 * Stores the outcome of an interstitial load on the category activity. A loaded ad is kept for the
 * tap handler to show. A failure sets the field to null, so later taps open wallpapers directly.
 */
package category

import android.util.Log
import com.soldabex.wallpapers.view.activity.category.CategoryActivity
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialAdListener(
    private val activity: CategoryActivity
) : InterstitialAdLoadCallback() {

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        Log.d("AboutAppDialog", "Ad was loaded.")
        activity.interstitialAd = interstitialAd
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Log.d("AboutAppDialog", adError.message)
        // Clearing the field also drops any ad stored by an earlier successful load.
        activity.interstitialAd = null
    }
}
