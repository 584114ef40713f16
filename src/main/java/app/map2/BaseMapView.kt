/*
 * Forwards MapView's map-ready, camera, my-location and ground-overlay calls to abstract methods
 * with other names, so a subclass implements these under those names; every other MapView member
 * stays abstract here.
 */
package app.map2

import android.content.Context
import callbacks.MapReadyCallback
import geo.camera.ReportItem
import imageoverlay.MapImageOverlay
import listener.MarkerClickListener
import overlayoptions.ImageOverlayOptions

/**
 * Base of the Google map: the Google names of the camera and overlay calls.
 */
abstract class BaseMapView(context: Context) : MapView(context) {

    abstract fun loadMap(callback: MapReadyCallback)

    override fun onMapReady(listener: MapReadyCallback) = loadMap(listener)

    /**
     * moveCamera passes its arguments in the same order, so animated receives MapView's animate
     * flag.
     */
    abstract fun moveTo(latitude: Double, longitude: Double, zoom: Float, animated: Boolean)

    override fun moveCamera(lat: Double, lon: Double, zoom: Float, animate: Boolean) =
        moveTo(lat, lon, zoom, animate)

    abstract fun moveToLastLocation()

    override fun moveToMyLocation() = moveToLastLocation()

    /**
     * May return null, which addGroundOverlay returns unchanged.
     */
    abstract fun addImageOverlay(overlay: ImageOverlayOptions): MapImageOverlay?

    override fun addGroundOverlay(options: ImageOverlayOptions): MapImageOverlay? = addImageOverlay(options)

    abstract fun setOnMarkerClickListener(listener: MarkerClickListener)
}
