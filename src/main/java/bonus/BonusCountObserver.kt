package bonus

import androidx.lifecycle.Observer
import com.soldabex.wallpapers.view.activity.bonus.BonusActivity

class BonusCountObserver(val activity: BonusActivity) : Observer<Long> {
    override fun onChanged(bonusWallpaperCount: Long) {
        // A count equal to unlockedCount is also treated as not ready; only a larger count skips
        // onBonusNotReady.
        if (bonusWallpaperCount <= activity.unlockedCount)
            activity.onBonusNotReady()

        activity.binding.swipeRefreshLayout.apply {
            // Each emission replaces the listener, so a refresh uses the newest count.
            setOnRefreshListener(BonusRefreshListener(this@BonusCountObserver, bonusWallpaperCount))
        }
    }
}
