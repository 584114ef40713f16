package app.map.overlay

import kotlinx.coroutines.channels.ProducerScope
import release.Releasable

/** Passes each camera-idle notification of the map scope on to a flow. */
internal class TrackPlayerFragment(private val scope: ProducerScope<Any?>) : Releasable {
    override fun consume() {
        scope.trySend(Unit)
    }
}
