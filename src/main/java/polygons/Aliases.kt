/*
 * Lets the polygons package use the polygon package's types by name.
 */
package polygons

typealias PolygonOptions = polygon.MapPolygonOptions
typealias MapPolygon = polygon.MapPolygon
