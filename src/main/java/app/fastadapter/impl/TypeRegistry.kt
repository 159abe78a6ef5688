/*
 * Caches view holder factories by item type id in a SparseArray, keeping the first factory
 * registered for each id.
 */
package app.fastadapter.impl

import android.util.SparseArray
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.IItemVHFactory
import com.mikepenz.fastadapter.IItemVHFactoryCache

class TypeRegistry<ItemVHFactory : IItemVHFactory<out RecyclerView.ViewHolder>>() : IItemVHFactoryCache<ItemVHFactory> {

    val typeInstances: SparseArray<ItemVHFactory> = SparseArray()

    override fun register(typeId: Int, item: ItemVHFactory): Boolean {
        // indexOfKey is negative only when the id is absent, so a second registration for an id
        // returns false and keeps the first factory.
        if (typeInstances.indexOfKey(typeId) < 0) {

            typeInstances.put(typeId, item)

            return true
        }

        return false
    }

    override operator fun get(typeId: Int): ItemVHFactory {
        // Check contains first, since the SparseArray has no entry for an id that was never
        // registered.
        return typeInstances[typeId]
    }

    override fun contains(typeId: Int) = typeInstances.indexOfKey(typeId) >= 0

    override fun clear() {
        typeInstances.clear()
    }
}
