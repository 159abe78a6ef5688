package category

import android.util.Log
import com.soldabex.wallpapers.view.activity.category.CategoryActivity
import i.g.b.b.a.a0.a
import i.g.b.b.a.a0.b
import i.g.b.b.a.m_2

class InterstitialAdListener(
    private val activity: CategoryActivity
) : b() {

    override fun b(interstitialAd: a) {
        Log.d("AboutAppDialog", "Ad was loaded.")
        // Stored so the click handler can decide between showing an ad and opening directly.
        activity.interstitialAd = interstitialAd
    }

    override fun a(adError: m_2) {
        Log.d("AboutAppDialog", adError.b)
        // Null makes ShowAdOrOpenAction open wallpapers without an ad.
        activity.interstitialAd = null
    }
}
