package app.geozone2

import geo.map.GeoPosition

/** The points of a line zone are map positions already: each stands for itself. */
internal object LinePointMapper : (GeoPosition) -> GeoPosition {
    override fun invoke(position: GeoPosition): GeoPosition = position
}
