// Stand-in for the Kohii library (kohii.v1): its served version (1.1.0.2011003) is built for ExoPlayer 2.11
// and can't run with the ExoPlayer (2.19) the app uses. Only the classes and members the app calls are here.
package kohii.v1.core

import android.content.Context
import com.google.android.exoplayer2.ExoPlayer

/**
 * Keeps a few idle ExoPlayer instances for reuse: [acquire] hands out an idle one or builds a new one,
 * [release] resets a player and keeps it while fewer than [size] are idle, else releases it for good.
 */
class PlayerPool(context: Context, private val size: Int = 2) {
    private val context = context.applicationContext
    private val idle = ArrayDeque<ExoPlayer>()

    fun acquire(): ExoPlayer = idle.removeFirstOrNull() ?: ExoPlayer.Builder(context).build()

    fun release(player: ExoPlayer) {
        player.stop()
        player.clearMediaItems()
        if (idle.size < size) idle.addLast(player) else player.release()
    }

    /** Releases every idle player. */
    fun clear() {
        while (idle.isNotEmpty()) idle.removeFirst().release()
    }
}
