package app.map.state2

import app.map5.MapEvent
import container.StateContainer
import container.sendEffect

/**
 * Forwards the event unchanged to this container's sendEffect.
 */
internal suspend fun StateContainer.sendEffectCoroutine(effect: MapEvent) {
    sendEffect(effect)
}
