/*
 * Gives app.map2.MapView the name MapImpl; both denote one type.
 */
package mapview

typealias MapImpl = app.map2.MapView
