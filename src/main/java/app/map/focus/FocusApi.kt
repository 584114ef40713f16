package app.map.focus

import android.view.View
import geo.map.GeoPosition

/**
 * A map focus request: a position on the map, or (without a target) a view on screen whose
 * content the map should show.
 */
class FocusRequest(
    val target: GeoPosition? = null,
    val view: View? = null,
)

/** Moves the map; implemented by the screen that owns the map. */
interface FocusHandler {
    /** Suspends until the map can be moved. */
    suspend fun awaitReady()

    /** Moves the map so the content of [view] is in focus. */
    fun focusView(view: View)

    /** Centers the map on [target]; a null [zoom] keeps the current zoom. */
    fun focusTarget(target: GeoPosition, zoom: Float?)
}
