// Stand-in for the Kohii library (kohii.v1): its served version (1.1.0.2011003) is built for ExoPlayer 2.11
// and can't run with the ExoPlayer (2.19) the app uses. Only the classes and members the app calls are here.
package kohii.v1.core

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The playbacks of one lifecycle owner (a fragment's view). Containers are bound only inside its buckets
 * ([addBucket]); while the owner is started, the visible playbacks of each bucket play as the bucket's
 * [Strategy] says and the others pause. Everything is unbound when the owner is destroyed.
 */
class Manager internal constructor(
    @JvmField val master: Master,
    private val owner: LifecycleOwner,
) : DefaultLifecycleObserver {

    private class Bucket(val root: View, val strategy: Strategy, val selector: Strategy) {
        lateinit var onScroll: ViewTreeObserver.OnScrollChangedListener
        lateinit var onLayout: ViewTreeObserver.OnGlobalLayoutListener
    }

    private val buckets = mutableListOf<Bucket>()
    internal val playbacks = mutableListOf<Playback>()

    /**
     * Lets containers inside [view] be bound. [strategy] picks what plays as views scroll in and out,
     * [selector] what happens to the bucket's other playbacks when one is played by [play].
     */
    fun addBucket(view: View, strategy: Strategy = Strategy.SINGLE_PLAYER, selector: Strategy = strategy): Manager {
        if (buckets.any { it.root === view }) return this
        val bucket = Bucket(view, strategy, selector)
        bucket.onScroll = ViewTreeObserver.OnScrollChangedListener { refresh() }
        bucket.onLayout = ViewTreeObserver.OnGlobalLayoutListener { refresh() }
        view.viewTreeObserver.addOnScrollChangedListener(bucket.onScroll)
        view.viewTreeObserver.addOnGlobalLayoutListener(bucket.onLayout)
        buckets.add(bucket)
        refresh()
        return this
    }

    /** Plays [playable] when it is bound here (preparing its player again after an error). */
    fun play(playable: Playable) {
        val playback = playbacks.firstOrNull { it.playable === playable } ?: return
        val bucket = bucketOf(playback.container)
        if (bucket == null || bucket.selector == Strategy.SINGLE_PLAYER) {
            playbacks.filter { it !== playback && bucketOf(it.container) === bucket }.forEach { it.deactivate() }
        }
        playback.activate(retry = true)
    }

    internal fun owns(container: View) = bucketOf(container) != null

    internal fun add(playback: Playback) {
        playbacks.add(playback)
        refresh()
    }

    internal fun remove(playback: Playback) {
        playbacks.remove(playback)
    }

    private fun bucketOf(view: View): Bucket? {
        var current: View? = view
        while (current != null) {
            buckets.firstOrNull { it.root === current }?.let { return it }
            current = current.parent as? View
        }
        return null
    }

    /** Plays the visible playbacks of each bucket as its strategy allows and pauses the rest. */
    fun refresh() {
        if (!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            playbacks.forEach { it.deactivate() }
            return
        }
        playbacks.groupBy { bucketOf(it.container) }.forEach { (bucket, members) ->
            val visible = members.map { it to it.visibleArea() }.filter { it.second > 0 }
                .sortedByDescending { it.second }.map { it.first }
            val chosen = if (bucket == null || bucket.strategy == Strategy.SINGLE_PLAYER) visible.take(1) else visible
            members.forEach { if (it in chosen) it.activate() else it.deactivate() }
        }
    }

    override fun onStart(owner: LifecycleOwner) = refresh()

    override fun onStop(owner: LifecycleOwner) = refresh()

    override fun onDestroy(owner: LifecycleOwner) {
        playbacks.toList().forEach { it.unbind() }
        buckets.forEach {
            val observer = it.root.viewTreeObserver
            if (observer.isAlive) {
                observer.removeOnScrollChangedListener(it.onScroll)
                observer.removeOnGlobalLayoutListener(it.onLayout)
            }
        }
        buckets.clear()
        owner.lifecycle.removeObserver(this)
        master.unregister(owner)
    }
}
