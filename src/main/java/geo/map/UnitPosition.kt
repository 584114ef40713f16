package geo.map

/** The map position of a unit, as the focus calls name it. */
typealias UnitPosition = GeoPosition
