/*
 * Backs a FastAdapter item adapter with a mutable list, applying each edit to the list and then
 * reporting the matching change to the attached adapter, if there is one. Methods taking
 * preItemCount receive global adapter positions and subtract that offset to index the local list,
 * but notify with the global position. With no adapter attached, edits still happen and no
 * notification is sent.
 */
package app.fastadapter.impl

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IAdapterNotifier
import com.mikepenz.fastadapter.IItem

class ItemList<Item : IItem<out RecyclerView.ViewHolder>>(
    var _items: MutableList<Item> = ArrayList()
) : ItemListBase<Item>() {

    override var active: Boolean = true

    override val isEmpty: Boolean
        get() = _items.isEmpty()

    override fun addAll(items: List<Item>, position: Int) {
        val previousRelativeItemCount = this._items.size

        this._items.addAll(items)

        // The insert is reported after the old items: with position 5 and 3 existing items, the
        // new items are reported from 8.
        adapter?.notifyAdapterItemRangeInserted(position + previousRelativeItemCount, items.size)
    }

    override fun set(items: List<Item>, position: Int, callback: IAdapterNotifier?) {
        // Both counts are taken before the list changes so the notifier can compare them; with no
        // adapter the method returns without notifying.
        val newItemsCount = items.size
        val previousItemsCount = this._items.size

        // Identity check: if the caller passes this same list back, clearing it first would empty
        // the source, so its contents are kept.
        if (items !== this._items) {
            if(this._items.isNotEmpty()) {
                this._items.clear()
            }

            this._items.addAll(items)
        }

        (callback ?: IAdapterNotifier.DEFAULT).notify(
            adapter ?: return,
            newItemsCount,
            previousItemsCount,
            position
        )
    }

    override val items: MutableList<Item>
        get() {
            return _items
        }

    override fun clear(position: Int) {
        val itemCount = _items.size
        _items.clear()
        adapter?.notifyAdapterItemRangeRemoved(position, itemCount)
    }

    /**
     * Returns a local index, not offset by any preceding items, and -1 when no item has the
     * identifier.
     */
    override fun getAdapterPosition(identifier: Long): Int {
        return _items.indexOfFirst { it.identifier == identifier }
    }

    override fun remove(position: Int, preItemCount: Int) {
        // position 7 with 4 items before this list removes local index 3, while the adapter is
        // told position 7.
        _items.removeAt(position - preItemCount)
        adapter?.notifyAdapterItemRemoved(position)
    }

    /**
     * Removes no more items than the list holds from the position on, and reports that count.
     */
    override fun removeRange(position: Int, itemCount: Int, preItemCount: Int) {
        // With 10 items, a local start of 8 and itemCount 5, only 2 items are removed and 2 are
        // reported.
        val removeCount = minOf(itemCount, _items.size - (position - preItemCount))
        for (i in 0 until removeCount) {
            // Removing at the same index repeatedly works because later items shift down after
            // each removal.
            _items.removeAt(position - preItemCount)
        }
        adapter?.notifyAdapterItemRangeRemoved(position, removeCount)
    }

    override fun move(fromPosition: Int, toPosition: Int, preItemCount: Int) {
        // The item is removed first, so toPosition indexes the list as it stands after the
        // removal.
        val item = _items.removeAt(fromPosition - preItemCount)
        _items.add(toPosition - preItemCount, item)
        adapter?.notifyAdapterItemMoved(fromPosition, toPosition)
    }

    override fun set(position: Int, item: Item, preItemCount: Int) {
        _items[position - preItemCount] = item
        adapter?.notifyAdapterItemChanged(position)
    }

    override fun addAll(position: Int, items: List<Item>, preItemCount: Int) {
        _items.addAll(position - preItemCount, items)
        adapter?.notifyAdapterItemRangeInserted(position, items.size)
    }

    override fun setNewList(items: List<Item>, notify: Boolean) {
        // Stores a copy, so later changes to the caller's list do not reach this one; the adapter
        // is told only when notify is true.
        _items = ArrayList(items)
        if (notify) {
            adapter?.notifyAdapterDataSetChanged()
        }
    }

    override fun get(index: Int): Item {
        return _items[index]
    }

    override fun size(): Int {
        return _items.size
    }
}
