// Stand-in for the Kohii library (kohii.v1): its served version (1.1.0.2011003) is built for ExoPlayer 2.11
// and can't run with the ExoPlayer (2.19) the app uses. Only the classes and members the app calls are here.
package kohii.v1.core

import com.google.android.exoplayer2.ExoPlayer
import kohii.v1.media.MediaItem
import com.google.android.exoplayer2.MediaItem as ExoMediaItem

/**
 * One media item that can be shown in one container at a time. Its ExoPlayer is taken from the pool when it
 * is first bound and given back when no container shows it any more, so it can move between containers
 * (a grid cell, the details screen, fullscreen) without restarting while it stays bound.
 */
class Playable internal constructor(
    @JvmField val tag: Tag,
    @JvmField val mediaItem: MediaItem,
    private val pool: PlayerPool,
) {
    /** Identity of a playable: the player pool that feeds it and the key it is cached under. */
    data class Tag(val pool: PlayerPool, val key: Any)

    internal var player: ExoPlayer? = null
        private set

    /** The playback currently showing this playable, if any. */
    internal var playback: Playback? = null

    /** Unbinds the playback showing this playable in [container], or in any container when it is null. */
    fun detach(container: Any?) {
        val current = playback ?: return
        if (container == null || container === current.container) current.unbind()
    }

    internal fun ensurePlayer(): ExoPlayer = player ?: pool.acquire().also { created ->
        created.setMediaItem(
            ExoMediaItem.Builder().setUri(mediaItem.uri).setMimeType(mediaItem.type).build()
        )
        created.prepare()
        player = created
    }

    internal fun releasePlayer() {
        val current = player ?: return
        player = null
        pool.release(current)
    }

    override fun toString() = "Playable(tag=$tag, media=$mediaItem)"
}
