package app.main.activity

import com.soldabex.wallpapers.view.activity.main.MainActivity
import i.g.b.b.a.f

/**
 * Hands the ad view to banner.a; declared suspend so it can only be called from a coroutine.
 */
suspend fun MainActivity.loadBanner(adView: f) {
    banner.a(adView)
}
