// Stand-in for the Kohii library (kohii.v1): its served version (1.1.0.2011003) is built for ExoPlayer 2.11
// and can't run with the ExoPlayer (2.19) the app uses. Only the classes and members the app calls are here.
package kohii.v1.core

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.exoplayer2.ui.PlayerView
import java.util.WeakHashMap

/**
 * The one registry of the app: the managers of all lifecycle owners and the playables cached under a tag
 * ([entries]: playable to tag), so a tagged playable can be bound again elsewhere (see [Rebinder]).
 */
class Master private constructor(context: Context) {

    companion object {
        /** Tag of a playable that is not cached: it can't be bound again by a [Rebinder]. */
        @JvmField
        val NO_TAG: Any = Any()

        private var instance: Master? = null

        operator fun get(context: Context): Master = instance ?: Master(context.applicationContext).also { instance = it }
    }

    internal val app: Context = context.applicationContext
    private val playables = LinkedHashMap<Playable, Any>()

    /** The cached playables with their tags. */
    @JvmField
    val entries: MutableSet<MutableMap.MutableEntry<Playable, Any>> = playables.entries

    private val managers = LinkedHashMap<androidx.lifecycle.LifecycleOwner, Manager>()
    private val pending = WeakHashMap<PlayerView, View.OnAttachStateChangeListener>()
    private val handler = Handler(Looper.getMainLooper())

    internal fun register(owner: androidx.lifecycle.LifecycleOwner): Manager = managers.getOrPut(owner) {
        Manager(this, owner).also { owner.lifecycle.addObserver(it) }
    }

    internal fun unregister(owner: androidx.lifecycle.LifecycleOwner) {
        managers.remove(owner)
    }

    /**
     * Shows [playable] in [container], caching it under [tag] unless that is [NO_TAG]. The container must sit
     * in a bucket of some manager; a container not yet on screen is bound when it is attached. A playable
     * shown elsewhere moves here; [callback] gets the new playback.
     */
    fun attach(playable: Playable, tag: Any, container: PlayerView, config: Playback.Config, callback: ((Playback) -> Unit)?) {
        if (tag != NO_TAG) playables[playable] = tag
        pending.remove(container)?.let { container.removeOnAttachStateChangeListener(it) }
        if (container.isAttachedToWindow) {
            bindNow(playable, container, config, callback)
            return
        }
        val listener = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
                view.removeOnAttachStateChangeListener(this)
                pending.remove(container)
                bindNow(playable, container, config, callback)
            }

            override fun onViewDetachedFromWindow(view: View) = Unit
        }
        pending[container] = listener
        container.addOnAttachStateChangeListener(listener)
    }

    private fun bindNow(playable: Playable, container: PlayerView, config: Playback.Config, callback: ((Playback) -> Unit)?) {
        val manager = managers.values.firstOrNull { it.owns(container) } ?: return
        val current = playable.playback
        if (current != null && current.container === container && current.manager === manager) {
            callback?.invoke(current)
            return
        }
        // one playable per container, one container per playable
        managers.values.flatMap { it.playbacks }
            .filter { it.container === container || it.playable === playable }
            .forEach { it.unbind() }
        val playback = Playback(manager, playable, container, config)
        playback.bind()
        manager.add(playback)
        callback?.invoke(playback)
        manager.refresh()
    }

    /** Unbinds [playable] and gives its player back; [clearTag] also drops it from the cache. */
    fun release(playable: Playable, clearTag: Boolean) {
        playable.detach(null)
        playable.releasePlayer()
        if (clearTag) playables.remove(playable)
    }

    /** A playable no view shows after this frame gives its player back (it takes one again when bound). */
    internal fun onUnbound(playable: Playable) {
        handler.post { if (playable.playback == null) playable.releasePlayer() }
    }
}
