/*
 * Gives ImageOverlayOptions a second name, GroundOverlayOptions.
 */
package overlayoptions

typealias GroundOverlayOptions = ImageOverlayOptions
