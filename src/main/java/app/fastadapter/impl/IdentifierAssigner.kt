/*
 * Gives FastAdapter items a generated identifier when theirs is still -1, drawing from one
 * AtomicLong per instance that is decremented before each use, so the first value handed out is
 * -3, then -4. Items that already carry an identifier are left untouched, and both checkIds
 * variants set identifiers in place and return the collection they were given.
 */
package app.fastadapter.impl

import com.mikepenz.fastadapter.IIdDistributor
import com.mikepenz.fastadapter.IIdentifyable
import java.util.concurrent.atomic.AtomicLong

class IdentifierAssigner : IIdDistributor<IIdentifyable> {

    // Generated identifiers count down from -2, so they never collide with the unset value -1
    val nextId = AtomicLong(-2L)

    override fun checkIds(identifiables: List<IIdentifyable>): List<IIdentifyable> {
        val size = identifiables.size

        // This loop repeats checkId's test inline over the list by index instead of calling
        // checkId.
        for (i in 0 until size) {
            val identifiable = identifiables[i]

            if (identifiable.identifier == -1L) {
                identifiable.identifier = nextId.decrementAndGet()
            }
        }

        return identifiables
    }

    override fun checkIds(vararg identifiables: IIdentifyable): Array<out IIdentifyable> {
        for (identifiable in identifiables) {
            checkId(identifiable)
        }

        return identifiables
    }

    override fun checkId(identifiable: IIdentifyable): IIdentifyable {
        if (identifiable.identifier == -1L) {
            identifiable.identifier = nextId(identifiable)
        }

        return identifiable
    }

    /**
     * The identifiable argument is ignored; each call consumes one value from the shared counter.
     */
    override fun nextId(identifiable: IIdentifyable): Long {
        return nextId.decrementAndGet()
    }
}
