package conversions

import geo.camera.ReportItem
import geo.map.GeoPosition
import org.osmdroid.util.BoundingBox

/** The osmdroid box as map bounds: north-east and south-west corners. */
fun BoundingBox.toLatLngBounds(): ReportItem =
    ReportItem(GeoPosition(latNorth, lonEast), GeoPosition(latSouth, lonWest))
