package app.mainflow

import geo.map.GeoPosition
import mapview.MapImpl
import sheet.SheetController

/**
 * Moves the home map (the map under the main flow's screens) for a sheet shown over it, such as a
 * notification's card.
 */
internal class HomeMapSheetController(private val map: MapImpl) : SheetController {

    override fun show(position: GeoPosition, zoom: Float?) {
        map.moveCamera(position.lat, position.lon, zoom ?: map.zoom, true)
    }

    override fun jumpTo(position: GeoPosition, zoom: Float?) {
        map.moveCamera(position.lat, position.lon, zoom ?: map.zoom, false)
    }
}
