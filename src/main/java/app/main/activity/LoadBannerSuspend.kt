package app.main.activity

import com.soldabex.wallpapers.view.activity.main.MainActivity
import com.google.android.gms.ads.AdRequest

/**
 * Hands the ad request to banner.loadAd; declared suspend so it can only be called from a coroutine.
 */
suspend fun MainActivity.loadBanner(adRequest: AdRequest) {
    banner.loadAd(adRequest)
}
