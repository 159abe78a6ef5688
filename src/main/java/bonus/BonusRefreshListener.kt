package bonus

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class BonusRefreshListener(private val parent: BonusCountObserver, private val bonusWallpaperCount: Long) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {

        parent.activity.apply {
            // Compares against the count captured when this listener was set.
            if (unlockedCount < bonusWallpaperCount)
                refreshBonus()
            else
                onBonusNotReady()
        }
    }
}
