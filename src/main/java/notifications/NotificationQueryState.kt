package notifications

import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf

/**
 * The ids of the notifications shown on the map while the notification switch is off. The state is
 * immutable: [add] and [reset] return a new state, so it can be held in a StateFlow and compared by
 * its ids.
 */
class NotificationQueryState private constructor(
    private val ids: PersistentSet<String>,
) : Set<String> by ids {

    /** This state with [id] added; the same state when the id is already there. */
    fun add(id: String): NotificationQueryState {
        val added = ids.add(id)
        return if (added === ids) this else NotificationQueryState(added)
    }

    /** The state without any id. */
    fun reset(): NotificationQueryState = EMPTY

    override fun equals(other: Any?): Boolean = other is NotificationQueryState && other.ids == ids

    override fun hashCode(): Int = ids.hashCode()

    override fun toString(): String = "NotificationQueryState$ids"

    companion object {
        @JvmField
        val EMPTY = NotificationQueryState(persistentSetOf())
    }
}
