/*
 * Abstract base for item lists that holds the FastAdapter they report changes to; it is null until
 * assigned, and ItemList skips notifications while it is null.
 */
package app.fastadapter.impl

import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.IItemList

abstract class ItemListBase<Item : IItem<out RecyclerView.ViewHolder>> : IItemList<Item> {

    var adapter: FastAdapter<Item>? = null
}
