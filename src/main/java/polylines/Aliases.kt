/*
 * Lets the polylines package use the polyline package's types by name.
 */
package polylines

typealias PolylineOptions = polyline.MapPolylineOptions
typealias MapPolyline = polyline.MapPolyline
