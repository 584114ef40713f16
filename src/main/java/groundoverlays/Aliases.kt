/*
 * Another name for MapImageOverlay, used where ground overlays are meant.
 */
package groundoverlays

typealias MapGroundOverlay = imageoverlay.MapImageOverlay
