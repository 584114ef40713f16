/*
 * Keeps a ClusterCollection in step with a list of items. Each bindItems call starts a coroutine
 * on the default dispatcher that builds a FilterHolder per item and turns it into a ClusterItem.
 * It then adds, replaces or removes items in the collection on the main thread. The holders map
 * remembers the builder and item last added under each key, so a later call can diff against it.
 * While an update job runs, only the latest new call is stored in pending, and it is replayed
 * after the job calls refresh.
 */
package clusters

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.lifecycle.LifecycleOwner
import app.map.notifications.ClusterClickHandler
import app.playback.events.ActionDispatcher
import app.tasks.MultiTargetListener
import extensions.logTag
import coroutines.defaultContext
import logcat.LogPriority
import logcat.logcat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import clustering.ClusterCollection
import clustering.ClusterItem

internal class ClusterScopeImpl<T>(
    private val coroutineScope: CoroutineScope,
    private val clusterCollection: ClusterCollection<T>,
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner
) : ListRenderer<T> {

    /**
     * Keeps the builder next to its item so that its payload can be compared with the builder made
     * on the next update.
     */
    private data class ClusterHolder<T>(
        val builder: FilterHolder<T>,
        val item: ClusterItem<T>,
    )

    /**
     * Keyed by the result of the key function passed to bindItems, and read and written inside the
     * update coroutine.
     */
    private val holders = mutableMapOf<Any, ClusterHolder<T>>()
    internal var filter: ((List<T>) -> Boolean)? = null
    /**
     * Non-null while an update coroutine is running, and set back to null on the main thread when
     * it ends.
     */
    private var job: Job? = null
    /**
     * Holds only the most recent call made while a job was running. If three calls arrive during
     * one job, only the third runs afterwards.
     */
    private var pending: (() -> Unit)? = null

    companion object {
        /**
         * Returns null when the builder's sorter or its imageSource is null, so an item without a
         * position never reaches the collection.
         */
        private fun <T> createClusterItem(
            scope: ClusterScopeImpl<T>,
            key: Any,
            item: T,
            builder: FilterHolder<T>,
        ): ClusterItem<T>? {
            val popup = builder.sorter
            val position = popup?.imageSource
            val drawableHolder = popup?.drawableHolder

            val drawable = drawableHolder?.drawable as (() -> Drawable)?
            val payload = drawableHolder?.payload

            return if (position != null) {
                ClusterItem(
                    drawable = drawable,
                    payload = payload,
                    position = position,
                    key = key,
                    item = item,
                    predicate = builder.predicate,
                    alpha = popup?.alpha,
                    tag = popup?.tag,
                    anchorX = popup?.anchor?.x,
                    anchorY = builder.sorter?.anchor?.y
                )
            } else
                null
        }
    }

    override fun getSelection(): CoroutineScope {
        return coroutineScope }

    override fun getContext(): Context = context

    init {
        clusterCollection.addActionDispatcher(ActionDispatcher<T> {
        })
        clusterCollection.addTargetListener(MultiTargetListener(this))
    }

    override fun getStateFlow(): LifecycleOwner {
        return lifecycleOwner }

    override fun setSpanCount(spanCount: Int) {
        clusterCollection.spanCount = spanCount
        // Refreshes so that the new span count takes effect on the clusters already shown.
        clusterCollection.refresh()
    }

    override fun setItemListener(listener: ClusterClickHandler) {
        filter = listener
    }

    override fun attachTo(renderer: ListRenderer<T>, listener: ClusterClickHandler) {
        renderer.setItemListener(listener)
    }

    override fun setPlaceholder(block: PlaceholderProvider) {
        clusterCollection.placeholder = block()
    }

    override fun bindItems(
        items: List<T>,
        key: (T) -> Any,
        itemContent: FilterHolder<T>.(T) -> Unit,
    ) {

        logcat(this@ClusterScopeImpl.logTag(), LogPriority.DEBUG) {
            "try update items ${items.size}"
        }
        // While an update job is running, the latest call is kept and applied once that job ends.
        if (job != null) {
            pending = { bindItems(items, key, itemContent) }
        }
        if (job == null) {


            job = coroutineScope.launch(Dispatchers.Default + defaultContext()) {
                val newItems = mutableSetOf<Any>()
                // Each key is added to newItems before any null check, so a key whose new builder
                // yields no item still counts as present and is not removed below.
                items.toSet().forEach {
                    val k = key(it)
                    newItems.add(k)
                    val builder = FilterHolder<T>(context)
                    itemContent(builder, it)
                    val popup = builder.sorter
                    val position = popup?.imageSource
                    val drawableHolder = popup?.drawableHolder
                    val placeholder = drawableHolder?.payload
                    if (holders.containsKey(k)) {
                        val holder = holders[k] ?: return@forEach
                        // update unless position and payload are unchanged
                        if (((position == null || position == holder.item.position) && placeholder != null && placeholder == holder.builder.sorter?.drawableHolder?.payload).not()) {
                            val item =
                                createClusterItem(this@ClusterScopeImpl, k, it, builder)
                                    ?: return@forEach
                            // The diffing stays on the default dispatcher, while the collection
                            // itself is only changed on Main.
                            withContext(Dispatchers.Main) {
                                clusterCollection.removeItem(holder.item)
                                clusterCollection.addItem(item)
                            }
                            holders[k] = ClusterHolder(builder = builder, item = item)
                        }
                    } else {
                        val item =
                            createClusterItem(this@ClusterScopeImpl, k, it, builder) ?: return@forEach
                        withContext(Dispatchers.Main) {
                            clusterCollection.addItem(item)
                        }
                        holders[k] = ClusterHolder(builder = builder, item = item)
                    }
                }
                // remove
                val oldItems = holders.keys.toMutableSet()
                oldItems.removeAll(newItems)
                oldItems.forEach { itemKey ->
                    val holder = holders[itemKey] ?: return@forEach
                    withContext(Dispatchers.Main) {
                        clusterCollection.removeItem(holder.item)
                    }
                    holders.remove(itemKey)
                }
                // Sets job to null and reads pending on Main before invoking it, so the replayed
                // bindItems call sees no running job and launches a new one.
                withContext(Dispatchers.Main) {
                    clusterCollection.refresh()
                    job = null
                    val next = pending
                    pending = null
                    next?.invoke()
                }
            }
        }


    }


}
