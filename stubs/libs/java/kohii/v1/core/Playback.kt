// Stand-in for the Kohii library (kohii.v1): its served version (1.1.0.2011003) is built for ExoPlayer 2.11
// and can't run with the ExoPlayer (2.19) the app uses. Only the classes and members the app calls are here.
package kohii.v1.core

import android.graphics.Rect
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerView
import java.util.concurrent.CopyOnWriteArraySet

/**
 * A [Playable] shown in one [PlayerView] under one [Manager]. The manager makes it active (playing) or
 * inactive (paused) as its container becomes visible or hidden; [unbind] takes the playable off the view.
 */
class Playback internal constructor(
    @JvmField val manager: Manager,
    @JvmField val playable: Playable,
    @JvmField val container: PlayerView,
    @JvmField val config: Config,
) {
    /** Options of one bind: the cache tag of the playable and a callback for this playback's life. */
    class Config {
        @JvmField
        var tag: Any = Master.NO_TAG

        @JvmField
        var callback: Callback? = null
    }

    /** Player events of one playback. */
    interface Listener {
        fun onPlaybackStarted(playback: Playback) {}
        fun onPlaybackResumed(playback: Playback) {}
        fun onPlaybackPaused(playback: Playback) {}
        fun onPlaybackReady(playback: Playback) {}
        fun onPlaybackCompleted(playback: Playback) {}
        fun onPlaybackError(playback: Playback, exception: Exception) {}
        fun onPlaybackReleased(playback: Playback) {}
    }

    /** Life of one playback: added to its manager, made active or inactive, removed. */
    interface Callback {
        fun onAdded()
        fun onActive(playback: Playback)
        fun onInActive(playback: Playback)
        fun onRemoved()
    }

    private val listeners = CopyOnWriteArraySet<Listener>()
    private var bound = false
    private var started = false

    var isActive = false
        private set

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> listeners.forEach { it.onPlaybackReady(this@Playback) }
                Player.STATE_ENDED -> listeners.forEach { it.onPlaybackCompleted(this@Playback) }
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            val player = playable.player ?: return
            if (isPlaying) {
                if (!started) {
                    started = true
                    listeners.forEach { it.onPlaybackStarted(this@Playback) }
                } else {
                    listeners.forEach { it.onPlaybackResumed(this@Playback) }
                }
            } else if (player.playbackState != Player.STATE_ENDED && player.playerError == null) {
                listeners.forEach { it.onPlaybackPaused(this@Playback) }
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            listeners.forEach { it.onPlaybackError(this@Playback, error) }
        }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /** Takes the playable off this playback's view and out of its manager. */
    fun unbind() {
        if (!bound) return
        bound = false
        deactivate()
        val player = playable.player
        player?.removeListener(playerListener)
        if (container.player === player) container.player = null
        if (playable.playback === this) playable.playback = null
        manager.remove(this)
        config.callback?.onRemoved()
        listeners.forEach { it.onPlaybackReleased(this) }
        manager.master.onUnbound(playable)
    }

    internal fun bind() {
        val player = playable.ensurePlayer()
        playable.playback = this
        bound = true
        player.addListener(playerListener)
        container.player = player
        config.callback?.onAdded()
    }

    /** Plays; with [retry] a player that failed or went idle is prepared again first. */
    internal fun activate(retry: Boolean = false) {
        if (!bound) return
        val player = playable.ensurePlayer()
        if (retry && (player.playerError != null || player.playbackState == Player.STATE_IDLE)) player.prepare()
        player.playWhenReady = true
        if (!isActive) {
            isActive = true
            config.callback?.onActive(this)
        }
    }

    internal fun deactivate() {
        playable.player?.playWhenReady = false
        if (isActive) {
            isActive = false
            config.callback?.onInActive(this)
        }
    }

    /** Visible pixels of the container on screen, 0 when hidden or off screen. */
    internal fun visibleArea(): Int {
        val rect = Rect()
        if (!container.isShown || !container.getGlobalVisibleRect(rect)) return 0
        return rect.width() * rect.height()
    }

    override fun toString() = "Playback(playable=$playable, active=$isActive)"
}
