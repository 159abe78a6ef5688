package app.fastadapter.impl

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soldabex.wallpapers.R
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.listeners.EventHook

class ClickEventDispatcher<Item : IItem<out RecyclerView.ViewHolder>>(
    val hook: EventHook<Item>,
    val viewHolder: RecyclerView.ViewHolder
) : View.OnClickListener {

    /**
     * The click is dropped unless the holder carries an adapter tag, a valid adapter position
     * and an item tag. The hook must be a ClickEventHook.
     */
    override fun onClick(view: View) {
        val adapter = viewHolder.itemView.getTag(R.id.fastadapter_item_adapter) as? FastAdapter<Item> ?: return
        val position = adapter.getHolderAdapterPosition(viewHolder)
        if (position == RecyclerView.NO_POSITION) return

        val item = viewHolder.itemView.getTag(R.id.fastadapter_item) as? Item ?: return

        (hook as ClickEventHook<Item>).onClick(view, position, adapter, item)
    }
}
