package app.renrevio

import app.map.overlay.MapScope
import app.map.overlay.OverlayManager
import app.map.overlay.collectCameraIdleEvents
import builder.MarkerBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import mapdraw.recordLine
import mapdraw.recordMarker
import polyline.OverlayBuilder
import track.model.Track

/** A new overlay manager of the scope, configured by block when one is given. */
internal fun MapScope.draw(block: (OverlayManager.() -> Unit)?): OverlayManager =
    createOverlays { manager ->
        block?.invoke(manager)
        kotlin.Unit
    }

/** Records a line for the current draw pass of the manager. */
internal fun OverlayManager.line(block: OverlayBuilder.() -> Unit) = recordLine(block)

/** Records a marker for the current draw pass of the manager. */
internal fun OverlayManager.marker(block: MarkerBuilder.() -> Unit) = recordMarker(block)

/** Emits each time the camera of the scope's map has settled. */
internal fun MapScope.cameraIdleEvents(): Flow<Any?> = callbackFlow { collectCameraIdleEvents(this) }

/** Direction arrows and time labels along the track, redrawn when the camera settles. */
internal fun drawArrows(mapScope: MapScope, trackFlow: Flow<Track?>) = mapScope.drawArrows(trackFlow)
