package app.fastadapter.impl

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IAdapterNotifier
import com.mikepenz.fastadapter.IItem

class ItemList<Item : IItem<out RecyclerView.ViewHolder>>(
    _items: MutableList<Item> = ArrayList()
) : ItemListBase<Item>() {

    var _items = _items

    /**
     * Items are appended at the end, so the insert is reported at the offset plus the old size.
     * For example, offset 5 with 3 existing items reports inserts starting at 8.
     */
    override fun addAll(items: List<Item>, position: Int) {
        val previousRelativeItemCount = this._items.size

        this._items.addAll(items)

        adapter?.notifyAdapterItemRangeInserted(position + previousRelativeItemCount, items.size)
    }

    /**
     * The notifier receives the new count, the old count and the offset. With no adapter it
     * returns before notifying.
     */
    override fun set(items: List<Item>, position: Int, callback: IAdapterNotifier?) {
        val previousRelativeItemCount = items.size
        val deleteCount = this._items.size

        val finalItems = this._items

        // Skipped when given its own backing list, since clearing first would also empty the
        // source.
        if (items !== finalItems) {
            if(finalItems.isNotEmpty()) {
                this._items.clear()
            }

            this._items.addAll(items)
        }

        (callback ?: IAdapterNotifier.DEFAULT).notify(
            adapter ?: return,
            previousRelativeItemCount,
            deleteCount,
            position
        )
    }

    override val items: MutableList<Item>
        get() {
            return _items
        }

    /**
     * The removed count is read before clearing, because the size afterwards is zero.
     */
    override fun clear(position: Int) {
        val itemCount = _items.size
        _items.clear()
        adapter?.notifyAdapterItemRangeRemoved(position, itemCount)
    }

    override fun get(index: Int): Item {
        return _items[index]
    }

    override fun size(): Int {
        return _items.size
    }
}
