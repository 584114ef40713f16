package overlayoptions

import android.graphics.Bitmap
import geo.camera.ReportItem

/** A bitmap and the rectangle of the map it is stretched over. */
class ImageOverlayOptions() {
    lateinit var image: Bitmap
    lateinit var bounds: ReportItem

    constructor(image: Bitmap, bounds: ReportItem) : this() {
        this.image = image
        this.bounds = bounds
    }

    override fun toString(): String = "ImageOverlayOptions(image=$image, bounds=$bounds)"
}
