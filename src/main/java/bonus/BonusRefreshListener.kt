package bonus

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class BonusRefreshListener(private val parent: BonusTimerObserver, private val timestamp: Long) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {

        parent.activity.apply {
            // Compares against the timestamp captured when this listener was set.
            if (selectedCategory < timestamp)
                refreshBonus()
            else
                onBonusNotReady()
        }
    }
}
