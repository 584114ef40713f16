// Stand-in for the Kohii library (kohii.v1): its served version (1.1.0.2011003) is built for ExoPlayer 2.11
// and can't run with the ExoPlayer (2.19) the app uses. Only the classes and members the app calls are here.
package kohii.v1.core

import androidx.fragment.app.Fragment

/** Binds media to views: [factory] makes playables, [master] keeps them and the managers. */
open class Engine(
    @JvmField val master: Master,
    @JvmField val factory: PlayableCreator,
) {
    /** The manager of [fragment]'s view; call it once the view exists (onViewCreated). */
    fun register(fragment: Fragment): Manager = master.register(fragment.viewLifecycleOwner)
}
