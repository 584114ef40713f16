package app.map2

import android.content.Context
import callbacks.MapReadyCallback
import geo.camera.ReportItem
import listeners.OnCameraMoveListener

/**
 * Base of the osmdroid map: the osmdroid names of the camera calls.
 */
abstract class MapBase(context: Context) : MapView(context) {

    abstract fun setOnCameraMoveListener(listener: OnCameraMoveListener)

    abstract fun zoomToBounds(bounds: ReportItem, z: Boolean, i: Int)

    override fun moveToBounds(bounds: ReportItem, animated: Boolean, padding: Int) =
        zoomToBounds(bounds, animated, padding)
}
