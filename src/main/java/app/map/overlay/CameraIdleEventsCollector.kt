package app.map.overlay

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

// Keeps the listener registered until the channel is closed.
internal suspend fun MapScope.collectCameraIdleEvents(scope: ProducerScope<Any?>) {
    val listener = TrackPlayerFragment(scope)
    overlayManagers.add(listener)
    // The removal also runs when the producer is cancelled, so the listener never outlives the
    // collector.
    scope.awaitClose { overlayManagers.remove(listener) }
}
