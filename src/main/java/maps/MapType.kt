package maps

/**
 * The map engine a SkifMapView shows: OpenStreetMap tiles (osmdroid) or Google Maps. In layouts
 * it is the skifMapType attribute, osm = 0 and google = 1.
 */
enum class MapType {
    OSM,
    GOOGLE,
}
