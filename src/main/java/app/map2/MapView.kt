package app.map2

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import callbacks.MapReadyCallback
import circle.MapCircle
import circle.MapCircleOptions
import clustering.ClusterCollection
import geo.camera.ReportItem
import geo.map.GeoPosition
import imageoverlay.MapImageOverlay
import listener.CameraIdleListener
import marker.MapMarker
import overlayoptions.ImageOverlayOptions
import polygon.MapPolygon
import polygon.MapPolygonOptions
import polyline.MapPolyline
import polyline.MapPolylineOptions

/**
 * The map as the rest of the app sees it: one view that is either an osmdroid map (OsmMapView)
 * or a Google map (GoogleMapView). Shapes, markers and cluster layers are added through it, and
 * the hosting fragment forwards its lifecycle to it.
 */
abstract class MapView(context: Context) : AbstractMapView(context) {

    /** While false, camera move and touch events are not passed on to the listeners. */
    var eventsEnabled: Boolean = true

    /** The cluster layers created on this map, by layer id. */
    val clusterCollections: MutableMap<String, ClusterCollection<*>> = LinkedHashMap()
        @JvmName("clusterCollectionsMap") get

    fun getClusterCollections(): MutableMap<String, ClusterCollection<*>> = clusterCollections

    abstract val mapHeight: Int
    abstract val mapWidth: Int

    abstract var isMyLocationEnabled: Boolean

    open fun onCreate(savedInstanceState: Bundle?) {}
    open fun onStart() {}
    abstract fun onResume()
    abstract fun onPause()
    open fun onStop() {}
    abstract fun onDestroy()
    open fun onLowMemory() {}

    /** Loads the map; the callback gets this view once it can be used. */
    abstract fun onMapReady(listener: MapReadyCallback)

    abstract fun moveCamera(lat: Double, lon: Double, zoom: Float, animate: Boolean)
    abstract fun moveToBounds(bounds: ReportItem, animated: Boolean, padding: Int)
    abstract fun moveToMyLocation()

    /** Brings the camera back to the user's current location (once a location fix exists). */
    fun refresh() = moveToMyLocation()

    /** Shows the given bounds; the same as moveToBounds. */
    fun showBounds(bounds: ReportItem, animated: Boolean, padding: Int) = moveToBounds(bounds, animated, padding)

    abstract fun setOnCameraIdleListener(listener: CameraIdleListener)
    abstract fun setOnUserTouchedListener(listener: () -> Unit)

    abstract fun addMarker(
        position: GeoPosition,
        drawable: Drawable?,
        rotation: Float?,
        anchor: Pair<Float, Float>?,
        title: String?,
        onClick: () -> Unit
    ): MapMarker

    abstract fun addCircle(options: MapCircleOptions): MapCircle
    abstract fun addPolyline(options: MapPolylineOptions): MapPolyline
    abstract fun addPolygon(options: MapPolygonOptions): MapPolygon
    abstract fun addGroundOverlay(options: ImageOverlayOptions): MapImageOverlay?

    abstract fun <T> createClusterCollection(s: String): ClusterCollection<T>

    /** Puts the overlays in drawing order; maps that order by z-index themselves need nothing. */
    open fun sortOverlays() {}
}
