package geo

import android.graphics.Point
import geo.map.GeoPosition

/** Converts between map positions and screen pixels for the current camera of a map. */
interface MapProjection {
    fun toScreenLocation(position: GeoPosition): Point

    fun fromScreenLocation(point: Point): GeoPosition
}
