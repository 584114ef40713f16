/*
 * Lets code in this package call a map position GeoPoint.
 */
package geo

typealias GeoPoint = geo.map.GeoPosition
