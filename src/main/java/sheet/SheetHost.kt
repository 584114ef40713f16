package sheet

import geo.map.GeoPosition

/**
 * A fragment hosting a details sheet over the map; sheet content reaches the map through its
 * controller, which is null while the host has no map.
 */
interface SheetHost {
    fun getController(): SheetController?
}

/** Shows a sheet's position on the map or hides it again. */
interface SheetController {
    /** Shows [position] on the map; a null [zoom] keeps the current zoom. */
    fun show(position: GeoPosition, zoom: Float?)

    /** Hides what show put at [position]; [zoom] as for show. */
    fun hide(position: GeoPosition, zoom: Float?)
}
