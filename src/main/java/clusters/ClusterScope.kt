@file:JvmName("ClusterScopeKt")

package clusters

import androidx.lifecycle.Lifecycle
import app.map.notifications.ClusterClickHandler
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * What a bind block works with: the cluster layer itself plus the short forms used to fill it.
 */
class ClusterScope<T>(private val renderer: ListRenderer<T>) : ListRenderer<T> by renderer {

    /** Sets the cluster icon. */
    fun placeholder(block: PlaceholderProvider) = renderer.setPlaceholder(block)

    /**
     * Shows these items: keySelector gives each item's identity, itemContent fills in how it is
     * drawn and what a tap does. The item type is the layer's (layers made in Java come untyped).
     */
    /** Sets what a tap on a cluster does: listener gets the items of the cluster, true if handled. */
    @Suppress("UNCHECKED_CAST")
    fun <I> attachTo(listener: (List<I>) -> Boolean) = renderer.setItemListener(object : ClusterClickHandler {
        override fun invoke(items: List<*>): Boolean = listener(items as List<I>)
    })

    @Suppress("UNCHECKED_CAST")
    fun <I> items(items: List<I>, keySelector: (I) -> Any, itemContent: FilterHolder<I>.(I) -> Unit) =
        (renderer as ListRenderer<I>).bindItems(items, keySelector, itemContent)
}

/**
 * Collects flow while the layer's lifecycle owner is started and runs block with every value, to
 * fill the layer.
 */
fun <T, D> bind(renderer: ListRenderer<T>, flow: Flow<D>, block: suspend ClusterScope<T>.(D) -> Unit): Job {
    val scope = ClusterScope(renderer)
    return renderer.selection.launch {
        renderer.stateFlow.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { scope.block(it) }
        }
    }
}

/** The same as bind(this, flow, block). */
@JvmName("bindTo")
fun <T, D> ListRenderer<T>.bind(flow: Flow<D>, block: suspend ClusterScope<T>.(D) -> Unit): Job =
    bind(this, flow, block)
