package app.map.state2

import app.map5.MapDataState
import app.map5.MapEvent
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Forwards the event unchanged to this container's postSideEffect.
 */
internal suspend fun SimpleSyntax<MapDataState, MapEvent>.sendEffectCoroutine(effect: MapEvent) {
    postSideEffect(effect)
}
