/*
 * Another name for LocationProvider, the source of device locations.
 */
package location

typealias LocationClient = LocationProvider
