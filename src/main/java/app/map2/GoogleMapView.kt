/*
 * Wraps a Google Maps MapView in this frame layout and adapts it to the base map interface,
 * forwarding each lifecycle call to the inner view. loadMap must deliver the map before any method
 * that reads googleMap runs, since that property is lateinit and throws when read unset. Markers,
 * polylines, polygons, circles and ground overlays are built by turning the app's geo types into
 * Maps SDK option objects, and the SDK objects that come back are wrapped. Marker clicks pass
 * through a per-marker lambda map that addMarker fills, then reach one shared listener. The marker
 * manager, its collection and the location provider are created lazily on first use.
 */
package app.map2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import callbacks.MapReadyCallback
import circle.GoogleMapCircle
import circle.MapCircle
import circle.MapCircleOptions
import cluster.ClusterCollection
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.collections.MarkerManager
import geo.GeoPoint
import geo.GoogleMapProjection
import geo.MapProjection
import geobounds.MapBounds
import googlecluster.GoogleClusterCollection
import googlemarker.GoogleMapMarker
import imageoverlay.GoogleMapImageOverlay
import imageoverlay.MapImageOverlay
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import listener.CameraIdleListener
import listener.MarkerClickListener
import location.GoogleLocationProvider
import location.LocationProvider
import marker.MapMarker
import overlayoptions.ImageOverlayOptions
import polygon.GoogleMapPolygon
import polygon.MapPolygon
import polygon.MapPolygonOptions
import polyline.GoogleMapPolyline
import polyline.MapPolyline
import polyline.MapPolylineOptions
import scope.viewScope

class GoogleMapView(context: Context) : BaseMapView(context) {
    /**
     * Set only inside the getMapAsync callback in loadMap. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var googleMap: GoogleMap
    /**
     * addMarker adds an entry here, and the removal lambda it hands to GoogleMapMarker deletes
     * that entry again.
     */
    private val markerListeners = mutableMapOf<Marker, () -> Unit>()

    /**
     * Lazy so that the MarkerManager is built only on first use, after googleMap has been
     * assigned. Touching it before loadMap completes would throw.
     */
    private val markerManagerLazy: Lazy<MarkerManager> = lazy {
        MarkerManager(googleMap)
    }

    /**
     * Reuses a collection that already has this fixed id, so plain markers share one collection.
     */
    private val markerCollectionLazy: Lazy<MarkerManager.Collection> = lazy {
        markerManager.getCollection(ID_MARKER_COLLECTION)
            ?: markerManager.newCollection(ID_MARKER_COLLECTION)
    }

    private val locationManagerLazy: Lazy<LocationProvider> = lazy {
        GoogleLocationProvider(context.applicationContext)
    }

    private val locationManager get() = locationManagerLazy.value
    private val markerManager get() = markerManagerLazy.value
    private val markerCollection get() = markerCollectionLazy.value

    private var mapView: MapView? = null
    var mapListener: com.google.android.gms.maps.model.TileOverlay? = null
    /**
     * Reports 0 once onDestroy has released the inner view.
     */
    override val mapHeight get() = mapView?.height ?: 0
    override val mapWidth get() = mapView?.width ?: 0

    /**
     * Both the getter and setMapType go straight to googleMap, so the map must already be loaded.
     */
    val mapType get() = googleMap.mapType; fun setMapType(value: Int) { googleMap.mapType = value }

    init {
        // The inner MapView fills this frame in both directions.
        mapView = MapView(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        addView(mapView)
    }

    override fun onLowMemory() {
    }

    override fun onStop() {
        mapView?.onStop()
    }

    /**
     * Guarded because clear() needs googleMap; when the map was never delivered, only clear()
     * is skipped.
     */
    override fun onDestroy() {
        if (::googleMap.isInitialized) {
            googleMap.clear()
        }

        mapView?.onDestroy()
        mapView?.removeAllViews()
        // After nulling, the later lifecycle forwards become no-ops through their safe calls.
        mapView = null
    }

    override fun onResume() {
        mapView?.onResume()
    }

    override fun onPause() {
        // Cancels coroutines started in viewScope, such as the location lookup in
        // moveToLastLocation, before the map pauses.
        viewScope.cancel()
        mapView?.onPause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mapView?.onCreate(savedInstanceState)
    }

    /**
     * The getter reads googleMap directly and the setter delegates to setMyLocationLayer, so both
     * need the loaded map.
     */
    override var isMyLocationEnabled: Boolean get() = googleMap.isMyLocationEnabled; set(value) = setMyLocationLayer(value)

    override fun setOnMarkerClickListener(listener: MarkerClickListener) {
        // Replaces any earlier SDK click listener. The marker's own lambda runs first, if
        // addMarker registered one, then the shared listener runs. Returning true consumes the
        // event, so the SDK's default camera move and info window are skipped.
        googleMap.setOnMarkerClickListener { marker ->
            markerListeners[marker]?.invoke()
            listener.onMarkerClick()
            true
        }
    }

    override fun loadMap(callback: MapReadyCallback) {
        Log.d("app_map_view", "googleMap onMapReady: $mapView")
        // googleMap is assigned before the callback fires, so the callback may call any method on
        // this view.
        mapView?.getMapAsync { googleMap = it; callback.onMapReady(this) }
    }

    override fun addMarker(center: GeoPoint, icon: Drawable?, rotation : Float?, anchor : Pair<Float, Float>?, title: String?, onClick: () -> Unit): MapMarker {

        val options = MarkerOptions().apply {
            position(LatLng(center.latitude, center.longitude))
            // Null arguments leave the SDK defaults in place.
            rotation?.let { this.rotation(it) }
            anchor?.let { this.anchor(it.first, it.second) }
            title?.let { this.title(it) }
        }
        // The marker is added through the collection, not through googleMap, so the MarkerManager
        // tracks it.
        val marker = markerCollection.addMarker(options)
        markerListeners[marker] = onClick
        // The icon is applied to the wrapper after the marker has been created.
        return GoogleMapMarker(marker) { markerListeners.remove(marker) }.apply { setIcon(icon) }
    }

    override fun getZoom() = googleMap.cameraPosition.zoom

    override fun getProjection(): MapProjection {
        return GoogleMapProjection(googleMap.projection)
    }

    override fun addPolyline(overlay: MapPolylineOptions): MapPolyline {

        val options = PolylineOptions()

        val corners = mutableListOf<LatLng>()
        overlay.points.forEach { corners += LatLng(it.latitude, it.longitude) }
        corners.forEach { options.add(it) }
        // Both ends get round caps. The z-index is set only when the options supply one; otherwise
        // the SDK default stays.
        options.startCap(com.google.android.gms.maps.model.RoundCap())
        options.endCap(com.google.android.gms.maps.model.RoundCap())
        options.width(overlay.width)
        options.color(overlay.color)
        val zIndex = overlay.zIndex
        if (zIndex != null) {
            options.zIndex(zIndex.toFloat())
        }

        return GoogleMapPolyline(googleMap.addPolyline(options))
    }

    override fun addPolygon(overlay: MapPolygonOptions): MapPolygon {

        val options = PolygonOptions()

        val corners = mutableListOf<LatLng>()
        overlay.points.forEach { corners += LatLng(it.latitude, it.longitude) }
        corners.forEach { options.add(it) }
        options.fillColor(overlay.fillColor)
        options.strokeColor(overlay.strokeColor)
        options.strokeWidth(overlay.strokeWidth)

        return GoogleMapPolygon(googleMap.addPolygon(options))
    }

    override fun addCircle(overlay: MapCircleOptions): MapCircle {

        val options = CircleOptions()
        options.center(LatLng(overlay.center.latitude, overlay.center.longitude))
        // The SDK takes the radius in meters.
        options.radius(overlay.radius)
        options.fillColor(overlay.fillColor)
        options.strokeColor(overlay.strokeColor)
        options.strokeWidth(overlay.strokeWidth)
        return GoogleMapCircle(googleMap.addCircle(options))
    }

    private fun setMyLocationLayer(enabled: Boolean) {
        googleMap.isMyLocationEnabled = enabled
    }

    fun getMapView() = mapView

    override fun moveToBounds(bounds: MapBounds, animated: Boolean, padding: Int) {
        // The padding is in pixels. This form of newLatLngBounds needs the map view to have been
        // laid out already.
        val update = CameraUpdateFactory.newLatLngBounds(
            LatLngBounds(
                LatLng(bounds.southWest.latitude, bounds.southWest.longitude),
                LatLng(bounds.northEast.latitude, bounds.northEast.longitude)
            ), padding
        )
        if (animated) googleMap.animateCamera(update) else googleMap.moveCamera(update)
    }

    fun setTrafficEnabled(value: Boolean) {
        googleMap.isTrafficEnabled = value
    }

    override fun setOnCameraIdleListener(l: CameraIdleListener) {
        googleMap.setOnCameraIdleListener { l.onCameraIdle() }
    }

    override fun moveTo(latitude: Double, longitude: Double, zoom: Float, animated: Boolean) {
        val latlng = LatLng(latitude, longitude)
        val update = CameraUpdateFactory.newLatLngZoom(latlng, zoom)
        if (animated) googleMap.animateCamera(update) else googleMap.moveCamera(update)
    }

    override fun getVisibleBounds(): MapBounds {
        // This is the smallest box that encloses the visible region, so a tilted or rotated camera
        // yields a box wider than what is shown.
        val latLngBounds = googleMap.projection.visibleRegion.latLngBounds

        // Passes northeast first, then southwest.
        return MapBounds(
            GeoPoint(latLngBounds.northeast.latitude, latLngBounds.northeast.longitude),
            GeoPoint(latLngBounds.southwest.latitude, latLngBounds.southwest.longitude)
        )
    }

    override fun setOnUserTouchedListener(l: () -> Unit) {
        // A camera move started by a gesture means the user touched the map
        googleMap.setOnCameraMoveStartedListener { reason ->
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) l()
        }
    }

    override fun <T> createClusterCollection(
        baseId: String
    ): ClusterCollection<T> {
        val context = context
        val map = googleMap
        val markerManager = markerManager
        // Receives the same markerManager that addMarker uses, so cluster markers and plain
        // markers share one MarkerManager.
        val manager = GoogleClusterCollection<T>(context, map, markerManager, this)
        // The collection is registered under baseId.
        clusterCollections[baseId] = manager
        return manager
    }

    override fun addImageOverlay(overlay: ImageOverlayOptions): MapImageOverlay? {
        val bounds = overlay.bounds
        val latLngBounds = LatLngBounds(
            LatLng(
                bounds.southWest.latitude,
                bounds.southWest.longitude
            ),
            LatLng(
                bounds.northEast.latitude,
                bounds.northEast.longitude
            )
        )

        val options = GroundOverlayOptions()
        // The overlay's bitmap is stretched to fill the given bounds.
        options.image(BitmapDescriptorFactory.fromBitmap(overlay.image))
        options.positionFromBounds(latLngBounds)

        // Returns null when the SDK returns no ground overlay.
        return googleMap.addGroundOverlay(options)?.let {
            GoogleMapImageOverlay(it, overlay.image)
        }
    }

    override fun moveToLastLocation() {
        viewScope.launch {
            // Returns without moving only when neither fine nor coarse location permission is
            // granted. Either one is enough.
            if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
              ) != PackageManager.PERMISSION_GRANTED
              &&
              ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
              ) != PackageManager.PERMISSION_GRANTED
            ) return@launch

            // Fallback chain: the last known location, then a fresh high-accuracy fix, then the
            // map's own my-location value. runCatching turns any exception from that last read
            // into null.
            val location = locationManager.lastLocation()
                ?: locationManager.currentLocation(Priority.PRIORITY_HIGH_ACCURACY)
                ?: runCatching {
                    googleMap.myLocation
                }.getOrNull()
            Log.d("app_map_view", "moveToLastLocation $location")

            // The camera does not move when every source gave null. newLatLng changes only the
            // target, so the zoom is kept.
            location?.let {
                googleMap.animateCamera(
                    CameraUpdateFactory.newLatLng(
                        LatLng(it.latitude, it.longitude)
                    )
                )
            }
        }
    }

    private companion object {
        const val ID_MARKER_COLLECTION = "marker_collection"
    }
}
