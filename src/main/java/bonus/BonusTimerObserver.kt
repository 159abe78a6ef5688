package bonus

import androidx.lifecycle.Observer
import com.soldabex.wallpapers.view.activity.bonus.BonusActivity

class BonusTimerObserver(val activity: BonusActivity) : Observer<Long> {
    override fun onChanged(timestamp: Long) {
        if (timestamp <= activity.selectedCategory)
            activity.onBonusNotReady()

        activity.binding.swipeRefreshLayout.apply {
            // Each emission replaces the listener, so a refresh uses the newest timestamp.
            setOnRefreshListener(BonusRefreshListener(this@BonusTimerObserver, timestamp))
        }
    }
}
