/*
 * Wraps an osmdroid ground overlay as a MapImageOverlay; remove takes it out of the map view's
 * overlays and invalidates the view so the map redraws.
 */
package groundoverlays

import android.graphics.Bitmap
import imageoverlay.MapImageOverlay
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.GroundOverlay

class OsmGroundOverlay(private val overlay: GroundOverlay, private val mapView: MapView) : MapImageOverlay {
    override val image: Bitmap
        get() = overlay.image

    override fun remove() {
        mapView.overlays.remove(overlay)
        mapView.invalidate()
    }
}
