/*
 * Unit-tests internal helpers of the list adapter using a minimal TestItem and a RecordingAdapter
 * that writes each insert notification as "position+count". ItemList starts with three items and
 * points at that adapter, so insert positions show the old size. The click, long-click and touch
 * dispatchers find their item and adapter through two view tags, R.id.fastadapter_item and
 * R.id.fastadapter_item_adapter. The tests set these tags in steps to show that a hook runs, or an
 * event is consumed, only once both are present.
 */
package app.fastadapter.impl

import android.app.Application
import org.robolectric.annotation.Config
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapterNotifier
import com.mikepenz.fastadapter.items.AbstractItem
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.listeners.LongClickEventHook
import com.mikepenz.fastadapter.listeners.TouchEventHook
import com.soldabex.wallpapers.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastAdapterImplTest {

    class TestItem : AbstractItem<RecyclerView.ViewHolder>() {
        override val type = 1
        /**
         * layoutRes is 0 because the tests build the view themselves and never inflate one.
         */
        override val layoutRes = 0
        override fun getViewHolder(v: View) = object : RecyclerView.ViewHolder(v) {}
    }

    class RecordingAdapter : FastAdapter<TestItem>() {
        var inserted = ""
        /**
         * Returning position 0 for any holder lets the dispatchers resolve a position without the
         * holder being attached to a list.
         */
        override fun getHolderAdapterPosition(holder: RecyclerView.ViewHolder) = 0
        override fun notifyAdapterItemRangeInserted(position: Int, itemCount: Int) {
            inserted += "$position+$itemCount"
        }
    }

    private val view = View(RuntimeEnvironment.getApplication())
    private val holder = TestItem().getViewHolder(view)
    private val adapter = RecordingAdapter()
    private val item = TestItem()
    /**
     * Three starting items make the old size visible in the reported insert position.
     */
    private val list = ItemList(MutableList(3) { TestItem() }).also { it.adapter = adapter }

    @Test
    fun addAllReportsInsertAtOffsetPlusOldSize() {
        // Traced: offset 5 plus the three existing items gives position 8, with a count of 2.
        list.addAll(listOf(TestItem(), TestItem()), 5)
        assertEquals("8+2", adapter.inserted)
    }

    @Test
    fun setKeepsOwnListAndPassesCountsToNotifier() {
        val notified = mutableListOf<List<Int>>()
        val notifier = object : IAdapterNotifier {
            override fun notify(fastAdapter: FastAdapter<*>, newItemsCount: Int, previousItemsCount: Int, itemsBeforeThisAdapter: Int) =
                notified.add(listOf(newItemsCount, previousItemsCount, itemsBeforeThisAdapter))
        }
        // Passing its own list back keeps size 3; the notifier sees 3 new items, 3 previous items
        // and 0 items before this adapter.
        list.set(list.items, 0, notifier)
        assertEquals(3, list.size())
        val replacement = listOf(TestItem(), TestItem())
        // A replacement list is adopted, and the notifier gets 2 new items, 3 previous items and
        // the offset 4 as items before this adapter.
        list.set(replacement, 4, notifier)
        assertEquals(replacement, list.items)
        assertEquals(listOf(listOf(3, 3, 0), listOf(2, 3, 4)), notified)
    }

    @Test
    fun identifiersCountDownFromMinusThree() {
        val assigner = IdentifierAssigner()
        // The middle item already has identifier 7 and keeps it; only items without an identifier
        // get one.
        val items = listOf(TestItem(), TestItem().apply { identifier = 7L }, TestItem())
        assigner.checkIds(items)
        val last = assigner.checkIds(TestItem())[0]
        // Traced: -3 and -4 go to the two unset items in order, 7 is kept, and the later call
        // continues at -5, so the counter carries over between calls.
        assertEquals(listOf(-3L, 7L, -4L, -5L), items.map { it.identifier } + last.identifier)
    }

    @Test
    fun typeRegistryKeepsFirstFactory() {
        val registry = TypeRegistry<TestItem>()
        assertTrue(registry.register(1, item))
        // A second registration for type 1 returns false and leaves the first factory in place.
        assertFalse(registry.register(1, TestItem()))
        assertSame(item, registry[1])
        assertFalse(registry.contains(2))
    }

    @Test
    fun clickNeedsBothTags() {
        val clicked = mutableListOf<TestItem>()
        val dispatcher = ClickEventDispatcher(object : ClickEventHook<TestItem>() {
            override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<TestItem>, item: TestItem) { clicked += item }
        }, holder)
        // Without tags, and then with only the adapter tag, the hook is not reached.
        dispatcher.onClick(view)
        view.setTag(R.id.fastadapter_item_adapter, adapter)
        dispatcher.onClick(view)
        assertTrue(clicked.isEmpty())
        view.setTag(R.id.fastadapter_item, item)
        dispatcher.onClick(view)
        assertEquals(listOf(item), clicked)
    }

    @Test
    fun longClickAndTouchAreNotConsumedWithoutTags() {
        val longClick = LongClickEventDispatcher(object : LongClickEventHook<TestItem>() {
            override fun onLongClick(v: View, position: Int, fastAdapter: FastAdapter<TestItem>, item: TestItem) = true
        }, holder)
        val touch = TouchEventDispatcher(object : TouchEventHook<TestItem>() {
            override fun onTouch(v: View, event: MotionEvent, position: Int, fastAdapter: FastAdapter<TestItem>, item: TestItem) = true
        }, holder)
        val event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)
        view.setTag(R.id.fastadapter_item, item)
        // With only the item tag, both dispatchers return false and leave the event unconsumed;
        // once both tags are set, the hooks' true comes through.
        assertFalse(longClick.onLongClick(view) || touch.onTouch(view, event))
        view.setTag(R.id.fastadapter_item_adapter, adapter)
        assertTrue(longClick.onLongClick(view) && touch.onTouch(view, event))
    }
}
