/*
 * Long-click listener for a view holder that reads the FastAdapter and the item stored as tags on
 * the holder's item view, resolves the holder's adapter position and forwards the event to the
 * hook.
 */
package app.fastadapter.impl

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soldabex.wallpapers.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.EventHook
import com.mikepenz.fastadapter.listeners.LongClickEventHook

    class LongClickEventDispatcher<Item : IItem<out RecyclerView.ViewHolder>>(
        val hook: EventHook<Item>,
        val viewHolder: RecyclerView.ViewHolder
    ): View.OnLongClickListener {

        override fun onLongClick(view: View): Boolean {
            // Returns false, leaving the long click unconsumed, when the adapter tag, a valid
            // position or the item tag is missing.
            val adapter = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter) as? FastAdapter<Item>
                ?: return false

            val position = adapter.getHolderAdapterPosition(viewHolder)
            if (position == RecyclerView.NO_POSITION) return false

            val item = viewHolder.itemView.getTag(R.id.fastadapter_item) as? Item
                ?: return false

            // The hook must be a LongClickEventHook; its boolean result is returned as whether the
            // long click was consumed.
            return (hook as LongClickEventHook<Item>).onLongClick(view, position, adapter, item)
        }
}
