package imageoverlay

import android.graphics.Bitmap

/** A bitmap stretched over a rectangle of the map. */
interface MapImageOverlay {
    val image: Bitmap
    fun remove()
}
