/*
 * Another name for GeoPosition, usable in this package as LatLng.
 */
package geo

typealias LatLng = geo.map.GeoPosition
