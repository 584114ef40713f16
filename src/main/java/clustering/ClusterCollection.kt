package clustering

import android.graphics.drawable.Drawable
import app.playback.events.ActionDispatcher
import app.tasks.MultiTargetListener

/**
 * A layer of items on the map that are grouped into clusters where they crowd together. Items are
 * added and removed in batches and shown by refresh().
 */
abstract class ClusterCollection<T> {

    /** Groups need more than this many neighbouring items before they are drawn as a cluster. */
    var spanCount: Int = DEFAULT_SPAN_COUNT

    /** The icon of a cluster; null leaves the map's default cluster icon. */
    var placeholder: Drawable? = null

    protected val items: MutableSet<ClusterItem<T>> = LinkedHashSet()

    private val actionDispatchers = ArrayList<ActionDispatcher<T>>()
    private val targetListeners = ArrayList<MultiTargetListener<T>>()

    fun addActionDispatcher(dispatcher: ActionDispatcher<T>) {
        actionDispatchers.add(dispatcher)
    }

    fun addTargetListener(listener: MultiTargetListener<T>) {
        targetListeners.add(listener)
    }

    open fun addItem(item: ClusterItem<T>) {
        items.add(item)
    }

    open fun removeItem(item: ClusterItem<T>) {
        items.remove(item)
    }

    /** Shows the current items on the map, regrouped for the current camera. */
    abstract fun refresh()

    /** The camera stopped: groups are rebuilt for the new view. */
    open fun onCameraIdle() = refresh()

    /**
     * A single item was tapped: its own predicate runs, then every action dispatcher. Returns
     * whether the predicate handled the tap.
     */
    protected fun onItemClick(item: ClusterItem<T>): Boolean {
        val handled = item.predicate?.invoke(item.item) ?: false
        actionDispatchers.forEach { it.dispatch(item) }
        return handled
    }

    /** A cluster was tapped: the first target listener that handles its items wins. */
    protected fun onClusterClick(clusterItems: Collection<ClusterItem<T>>): Boolean {
        val values = clusterItems.map { it.item }
        return targetListeners.any { it.onTargets(values) }
    }

    companion object {
        const val DEFAULT_SPAN_COUNT = 4
    }
}
