/*
 * Wraps a Google ground overlay together with its bitmap; remove takes the overlay off the map.
 */
package imageoverlay

import android.graphics.Bitmap
import com.google.android.gms.maps.model.GroundOverlay

class GoogleMapImageOverlay(
    private val overlay: GroundOverlay,
    override val image: Bitmap
) : MapImageOverlay {
    override fun remove() = overlay.remove()
}
