/*
 * MapImpl here also denotes app.map2.MapView, as in package mapview.
 */
package mapviews

typealias MapImpl = app.map2.MapView
