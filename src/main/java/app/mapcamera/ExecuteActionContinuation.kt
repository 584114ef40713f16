package app.mapcamera

import app.map5.MapCameraAction
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Routes a map camera action through the container's postSideEffect unchanged.
 */
suspend fun SimpleSyntax<Unit, MapCameraAction>.executeActionContinuation(action: MapCameraAction) {
    postSideEffect(action)
}
