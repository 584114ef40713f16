/*
 * MapMarker here is marker.MapMarker itself, not a separate type.
 */
package markers

typealias MapMarker = marker.MapMarker
