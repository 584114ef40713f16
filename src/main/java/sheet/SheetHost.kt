package sheet

import geo.map.GeoPosition

/**
 * A fragment hosting a details sheet over the map; sheet content reaches the map through its
 * controller, which is null while the host has no map.
 */
interface SheetHost {
    fun getController(): SheetController?
}

/** Shows a sheet's position on the map, with animation or at once. */
interface SheetController {
    /** Shows [position] on the map with animation; a null [zoom] keeps the current zoom. */
    fun show(position: GeoPosition, zoom: Float?)

    /** Shows [position] on the map at once, without animation; [zoom] as for show. */
    fun jumpTo(position: GeoPosition, zoom: Float?)
}
