// Stand-in for the Kohii library (kohii.v1): its served version (1.1.0.2011003) is built for ExoPlayer 2.11
// and can't run with the ExoPlayer (2.19) the app uses. Only the classes and members the app calls are here.
package kohii.v1.exoplayer

import android.content.Context
import kohii.v1.core.Engine
import kohii.v1.core.Master
import kohii.v1.core.PlayableCreator
import kohii.v1.core.PlayerPool

/** The ExoPlayer engine: one per app, its players from one [PlayerPool]. */
class Kohii private constructor(master: Master) : Engine(master, PlayableCreator(PlayerPool(master.app))) {
    companion object {
        private var instance: Kohii? = null

        @JvmStatic
        operator fun get(context: Context): Kohii = instance ?: Kohii(Master[context]).also { instance = it }
    }
}
