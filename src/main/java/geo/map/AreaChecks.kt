package geo.map

import geo.camera.ReportItem

/**
 * Whether the position lies inside the bounds, edges included. Bounds that cross the antimeridian
 * (south-west longitude east of the north-east one) wrap around it.
 */
fun ReportItem.isPointInsideArea(position: GeoPosition): Boolean {
    if (position.lat < southWest.lat || position.lat > northEast.lat) return false
    return if (southWest.lon <= northEast.lon) {
        position.lon >= southWest.lon && position.lon <= northEast.lon
    } else {
        position.lon >= southWest.lon || position.lon <= northEast.lon
    }
}
