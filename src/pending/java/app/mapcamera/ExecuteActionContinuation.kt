package app.mapcamera

import app.map5.MapCameraAction
import container.StateContainer
import container.handleAction

/**
 * Routes a map camera action through the container's handleAction unchanged.
 */
suspend fun StateContainer.executeActionContinuation(action: MapCameraAction) {
    handleAction(action)
}
