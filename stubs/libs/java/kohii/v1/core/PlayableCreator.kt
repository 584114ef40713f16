// Stand-in for the Kohii library (kohii.v1): its served version (1.1.0.2011003) is built for ExoPlayer 2.11
// and can't run with the ExoPlayer (2.19) the app uses. Only the classes and members the app calls are here.
package kohii.v1.core

import kohii.v1.media.MediaItem

/** Makes the [Playable]s of one engine; their players come from [pool]. */
class PlayableCreator(@JvmField val pool: PlayerPool) {
    fun create(tag: Playable.Tag, media: MediaItem): Playable = Playable(tag, media, pool)
}
