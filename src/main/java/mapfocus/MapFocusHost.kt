package mapfocus

import app.map.focus.FocusHandler
import geo.map.GeoPosition

/** Moves the map to a position on behalf of a sheet shown over the map. */
interface MapFocusProvider {
    /** Focuses the map on [position]; a null [zoom] keeps the current zoom. */
    fun focus(position: GeoPosition, zoom: Float?)
}

/** A screen (over the map) that offers map focus to its nested sheets. */
interface MapFocusHost {
    /** The focus provider, or null while the map is not available. */
    fun mapFocusProvider(): MapFocusProvider?
}

/** A screen that owns the map and can focus it. */
interface FocusHandlerProvider {
    fun getFocusHandler(): FocusHandler
}
