/*
 * Lets code use geo.camera.ReportItem under the name LatLngBounds.
 */
package bounds

/**
 * This is the same type, not a wrapper, so values pass between both names.
 */
typealias LatLngBounds = geo.camera.ReportItem
