package mapprovider

/** The map engine of a SkifMapView (OSM or Google): the same as maps.MapType. */
typealias MapProvider = maps.MapType
