/*
 * Implements MapBase on top of an osmdroid MapView that fills this FrameLayout, turning the
 * abstract map calls (markers, polylines, polygons, circles, ground overlays, clusters, camera
 * moves, listeners) into overlays in map.overlays. Overlays with a title get a TextLabelItem info
 * window, which updateLabels opens or closes by zoom level, and sortOverlays reorders the overlay
 * list using the z-indexes that addPolyline records. Location tracking is started by the
 * isMyLocationEnabled setter or onResume, and is stopped by onPause or by turning it off. Each fix
 * passes through handleLocation, which keeps a single person marker. onMapReady sets the default
 * tile source, zoom limits and scroll limits before the map is used, and setTileSource later
 * switches to a registry source or to a WMS tiles overlay.
 */
package app.map2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.location.Location
import android.util.Log
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import bing.BingHybridTileSource
import bing.BingSatelliteTileSource
import bing.BingTileSource
import bounds.LatLngBounds
import circles.CircleOptions
import circles.MapCircle
import circles.OsmCircle
import clusters.ClusterCollection
import com.google.android.gms.location.LocationRequest
import com.mplus.skif_ktz.R
import conversions.toLatLngBounds
import kotlinx.coroutines.MainScope
import geo.LatLng
import geo.MapProjection
import geo.OsmProjection
import groundoverlays.MapGroundOverlay
import groundoverlays.OsmGroundOverlay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.OnCameraIdleListener
import listeners.OnCameraMoveListener
import location.DefaultLocationClient
import location.LocationClient
import markers.MapMarker
import org.osmdroid.config.Configuration
import org.osmdroid.events.DelayedMapListener
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.MapTileProviderBasic
import org.osmdroid.tileprovider.tilesource.OnlineTileSourceBase
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.MapViewRepository
import org.osmdroid.views.overlay.GroundOverlay
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Overlay
import org.osmdroid.views.overlay.OverlayWithIW
import org.osmdroid.views.overlay.PolyOverlayWithIW
import org.osmdroid.views.overlay.Polygon
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.TilesOverlay
import org.osmdroid.views.overlay.infowindow.InfoWindow
import org.osmdroid.views.overlay.infowindow.MarkerInfoWindow
import osmclusters.OsmClusterCollection
import osmmarkers.OsmMarker
import overlayoptions.GroundOverlayOptions
import polygons.MapPolygon
import polygons.OsmPolygon
import polygons.PolygonOptions
import polylines.MapPolyline
import polylines.OsmPolyline
import polylines.PolylineOptions
import ui.MapReadyListener
import viewscope.ViewScopes
import org.osmdroid.wms.WMSTileSource
import yandex.YandexTileSource

class OsmMapView(context: Context) : MapBase(context) {

    /**
     * Created before the init block below adds it as a child, and sized to match the parent so the
     * map covers the whole view.
     */
    private val mapView: RepositoryMapView = RepositoryMapView(context).apply {
        layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * Exposes the same view instance typed as the plain library MapView.
     */
    val map: MapView
        get() = mapView

    /**
     * Its repository hands out no default marker icon and no default marker info window, so every
     * marker made on this view has neither until code here sets them.
     */
    class RepositoryMapView(context: Context) : MapView(context) {
        private val viewRepository: MapViewRepository = object : MapViewRepository(this) {
            override fun getDefaultMarkerIcon(): Drawable? {
                return null
            }

            override fun getDefaultMarkerInfoWindow(): MarkerInfoWindow? {
                return null
            }
        }

        override fun getRepository(): MapViewRepository = viewRepository
    }

    /**
     * Created lazily on the first location request and bound to the application context rather
     * than this view's context.
     */
    private val locationManager: LocationClient by lazy {
        DefaultLocationClient(context.applicationContext)
    }

    /**
     * Asks for high-accuracy fixes about every 5000 ms, delivered only after the device has moved
     * at least 15 metres.
     */
    private val locationRequest: LocationRequest by lazy {
        LocationRequest.create().apply {
            setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            setSmallestDisplacement(15f)
            setInterval(5000)
        }
    }

    /**
     * Must stay below the mapView declaration, because initializers run in declaration order and
     * mapView would otherwise still be null here.
     */
    init {
        addView(mapView)
    }

    /**
     * Maps a polyline id to its z-index. addPolyline fills it and sortOverlays reads it. Insertion
     * order is kept.
     */
    private val zIndexes: MutableMap<String, Int> = LinkedHashMap()

    /**
     * Updates start or stop only when the value actually changes, so setting true twice launches a
     * single job. The stored value is written afterwards in both cases.
     */
    override var isMyLocationEnabled: Boolean = false
        set(value) {
            Log.d("demo_map_view", "set isMyLocationEnabled: $value")
            if (value != field) {
                if (value) {
                    startLocationUpdates()
                } else {
                    stopLocationUpdates()
                }
            }
            field = value
        }

    /**
     * KTZ_WMS has no registry entry; setTileSource handles it on its own path instead.
     */
    enum class TileProviders {
        MAPNIK, USGS_TOPO, USGS_SAT, WIKIMEDIA, OPEN_TOPO, BING, BING_SATELLITE, BING_HYBRID, YANDEX, HERE,
        KTZ_WMS
    }

    object TileSourceRegistry {
        /**
         * Builds a new map with new Bing and Yandex source instances on every call and returns a
         * read-only copy. Providers that are not listed here map to null.
         */
        fun getTileSources(): Map<TileProviders, OnlineTileSourceBase> {
            val map = mutableMapOf<TileProviders, OnlineTileSourceBase>()
            map[TileProviders.MAPNIK] = TileSourceFactory.MAPNIK
            map[TileProviders.USGS_TOPO] = TileSourceFactory.USGS_TOPO
            map[TileProviders.USGS_SAT] = TileSourceFactory.USGS_SAT
            map[TileProviders.WIKIMEDIA] = TileSourceFactory.WIKIMEDIA
            map[TileProviders.OPEN_TOPO] = TileSourceFactory.OpenTopo
            map[TileProviders.BING] = BingTileSource()
            map[TileProviders.BING_SATELLITE] = BingSatelliteTileSource()
            map[TileProviders.YANDEX] = YandexTileSource()
            map[TileProviders.BING_HYBRID] = BingHybridTileSource()
            return map.toMap()
        }

        fun getTileSource(tileProviders: TileProviders): OnlineTileSourceBase? { return getTileSources()[tileProviders] }

        /**
         * Scans the registry in insertion order and returns the first source whose name() matches
         * exactly, or null when none does.
         */
        fun findByName(name: String): OnlineTileSourceBase? {
            return getTileSources().entries.find { it.value.name() == name }?.value
        }
    }

    /**
     * Runs on the main thread so the overlay list is changed there. Clearing the marker reference
     * makes the next fix create a fresh marker.
     */
    private fun stopLocationUpdates() {
        MainScope().launch {
            Log.d("demo_map_view", "stop handle location")
            locationJob?.cancel()
            myLocationMarker?.let { map.overlays.remove(it) }
            myLocationMarker = null
        }
    }

    /**
     * Resumes the map and restarts location updates when they are
     * enabled and the location permissions are granted.
     */
    override fun onResume() {
        map.onResume()
        Log.d("demo_map_view", "onResume: $isMyLocationEnabled")
        // Updates restart only if tracking is still enabled and both fine and coarse location
        // permission are granted. startLocationUpdates cancels any earlier job, so repeated
        // resumes do not stack collectors.
        if (isMyLocationEnabled &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startLocationUpdates()
        }
    }

    /**
     * Called from the IO dispatcher, so it switches to a main-thread scope before touching
     * overlays. The marker is created on the first fix and only moved on later fixes.
     */
    private fun handleLocation(location: Location) {
        MainScope().launch {
            val position = GeoPoint(location.latitude, location.longitude)
            val marker = myLocationMarker ?: Marker(mapView).also {
                // This view's repository gives markers no default icon, so the map library's
                // person icon is set here.
                it.icon = ContextCompat.getDrawable(context, org.osmdroid.library.R.drawable.person)
                map.overlays.add(it)
                myLocationMarker = it
            }
            marker.position = position
            mapView.invalidate()
        }
    }

    /**
     * Null while tracking is off or before the first fix. It is read and written only inside
     * main-thread coroutines.
     */
    private var myLocationMarker: Marker? = null

    /**
     * The running location collector. Each start replaces it, and each stop cancels it.
     */
    private var locationJob: Job? = null

    /**
     * Adds a listener on every call without removing earlier ones. Each scroll or zoom reports the
     * date-line-aware centre of the visible box and the fractional zoom, but only while
     * eventsEnabled is true.
     */
    override fun setOnCameraMoveListener(listener: OnCameraMoveListener) {
        map.addMapListener(object : MapListener {
            override fun onScroll(event: ScrollEvent?): Boolean {
                if (eventsEnabled) {
                    listener.onCameraMove(
                        event?.source?.boundingBox?.centerWithDateLine,
                        event?.source?.zoomLevelDouble
                    )
                }
                return true
            }

            override fun onZoom(event: ZoomEvent?): Boolean {
                if (eventsEnabled) {
                    listener.onCameraMove(
                        event?.source?.boundingBox?.centerWithDateLine,
                        event?.source?.zoomLevelDouble
                    )
                }
                return true
            }
        })
    }

    /**
     * DelayedMapListener calls through only after scroll and zoom events pause, so this acts as an
     * idle callback. It is not gated by eventsEnabled, and it refreshes labels for the zoom at
     * that moment.
     */
    override fun setOnCameraIdleListener(listener: OnCameraIdleListener) {
        map.addMapListener(DelayedMapListener(object : MapListener {
            override fun onScroll(event: ScrollEvent?): Boolean {
                listener.onCameraIdle()
                updateLabels(event?.source?.zoomLevelDouble)
                return true
            }

            override fun onZoom(event: ZoomEvent?): Boolean {
                listener.onCameraIdle()
                updateLabels(event?.zoomLevel)
                return true
            }
        }))
    }

    override fun onStart() {
    }

    /**
     * isMyLocationEnabled stays true here, which is what lets onResume restart tracking.
     */
    override fun onPause() {
        map.onPause()
        stopLocationUpdates()
    }

    override fun onDestroy() {
        map.onDetach()
    }

    /**
     * Shows or hides the text labels of the overlays depending on the zoom level.
     */
    fun updateLabels(zoom: Double?) {
        // A null zoom leaves every label as it is. Only overlays whose info window is a
        // TextLabelItem, meaning those added with a title, are affected.
        if (zoom != null) {
            // Above zoom 10 labels are opened, and at or below 10 every info window on the map is
            // closed. Example: a 5 km polyline stays hidden at zoom 12 and opens at zoom 15, while
            // a 20 km polyline opens at zoom 12.
            if (zoom > 10.0) {
                for (overlay in map.overlays) {
                    if (overlay is OverlayWithIW && overlay.infoWindow is TextLabelItem) {
                        if (overlay is PolyOverlayWithIW) {
                            // short shapes keep their label hidden until the map is zoomed in closely
                            if (overlay.distance < 10_000 && zoom <= 14.0) {
                                overlay.infoWindow?.close()
                                continue
                            }
                            // The label opens at the overlay's info-window location with no pixel
                            // offset. If that location is null, the label is left as it was.
                            overlay.infoWindow?.let { infoWindow ->
                                overlay.infoWindowLocation?.let { infoWindow.open(overlay, it, 0, 0) }
                            }
                            continue
                        }
                        // Markers open their own info window at their position.
                        if (overlay is Marker) {
                            overlay.showInfoWindow()
                        }
                    }
                }
            } else {
                InfoWindow.closeAllInfoWindowsOn(map)
            }
        }
    }

    override val mapHeight: Int get() {
        return map.height
    }

    override val mapWidth: Int get() {
        return map.width
    }

    override fun getProjection(): MapProjection {
        return OsmProjection(map.projection)
    }

    override fun getVisibleBounds(): LatLngBounds {
        return map.boundingBox.toLatLngBounds()
    }

    /**
     * The library zoom is a Double and is narrowed to Float for the MapBase contract.
     */
    override fun getZoom(): Float {
        return map.zoomLevelDouble.toFloat()
    }

    /**
     * Suspends while the WMS endpoint is fetched on Dispatchers.IO. A null endpoint, or no layer
     * named osm:osm, returns without changing anything. Other providers first drop any WMS overlay
     * and then set the registry source.
     */
    suspend fun setTileSource(tileProvider: TileProviders) {
        if (tileProvider == TileProviders.KTZ_WMS) {
            val wmsEndpoint = withContext(Dispatchers.IO) { fetchKtzWmsEndpoint() } ?: return
            val layer = wmsEndpoint.layers.firstOrNull { it.name == "osm:osm" }
            if (layer != null) {
                // The map is zoomed without animation to the layer's bounding box, if it has one.
                layer.bbox?.let { map.zoomToBoundingBox(it, true, 0) }
                // The layer's first SRS is used when present, otherwise the given fallback code.
                // The first style is passed only when the layer lists styles.
                val crs = if (layer.srs.isNotEmpty()) {
                    layer.srs[0]
                } else "EPSG:900913"
                val wmsSrc = if (layer.styles.isEmpty()) {
                    WMSTileSource(layer.name,
                        arrayOf(wmsEndpoint.baseurl),
                        layer.name,
                        wmsEndpoint.wmsVersion,
                        crs,
                        null,
                        layer.pixelSize)
                } else {
                    WMSTileSource(layer.name,
                        arrayOf(wmsEndpoint.baseurl),
                        layer.name,
                        wmsEndpoint.wmsVersion,
                        crs,
                        layer.styles[0],
                        layer.pixelSize)
                }
                // MAPNIK stays as the base map, and the WMS layer is drawn over it as a separate
                // tiles overlay with its own provider.
                map.setTileSource(TileSourceFactory.MAPNIK)
                val tileProvider = MapTileProviderBasic(map.context, wmsSrc)
                // Without this handler the map would not redraw when WMS tiles finish loading.
                tileProvider.tileRequestCompleteHandlers.add(map.tileRequestCompleteHandler)
                val wmsOverlay = TilesOverlay(tileProvider, context)
                // Transparent loading colours let the base map show through where WMS tiles are
                // still missing.
                wmsOverlay.loadingBackgroundColor = Color.TRANSPARENT
                wmsOverlay.loadingLineColor = Color.TRANSPARENT
                removeTilesOverlays()
                map.overlays.add(wmsOverlay)
            }
            return
        }
        removeTilesOverlays()
        val tileSrc = TileSourceRegistry.getTileSource(tileProvider)
        map.setTileSource(tileSrc)
    }

    /** Takes every tiles overlay (a WMS layer) off the map and detaches it, which stops its provider. */
    private fun removeTilesOverlays() {
        for (overlay in map.overlays) {
            if (overlay is TilesOverlay) { map.overlays.remove(overlay); overlay.onDetach(map) }
        }
    }

    /**
     * Sends the last known location first, or else a single balanced-power fix, so the marker
     * appears before the first periodic update. It then collects updates until the job is
     * cancelled. All of this runs on the IO dispatcher, and handleLocation moves each fix back to
     * the main thread.
     */
    fun startLocationUpdates() {
        locationJob?.cancel()
        locationJob = ViewScopes.of(this).launch {
            withContext(Dispatchers.IO) {
                val lastLocation = locationManager.getLastLocation()
                if (lastLocation != null) {
                    handleLocation(lastLocation)
                } else {
                    val currentLocation =
                        locationManager.getCurrentLocation(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                    if (currentLocation != null) {
                        handleLocation(currentLocation)
                    }
                }
                locationManager.getLocationUpdates(locationRequest, -1).collect { location ->
                    Log.d("demo_map_view", "startLocationUpdates: get location $location")
                    handleLocation(location)
                }
            }
        }
    }

    /**
     * Labels are refreshed first. The Polygon case must come before OverlayWithIW because a
     * Polygon is also an OverlayWithIW, and circles are Polygons too. An id with no registered
     * z-index sorts as null, which compareBy places before 0. Example: with 5 overlays, a polyline
     * registered at z-index 2 gets key 2 and a marker gets key 5. The sort is stable, so equal
     * keys keep their order.
     */
    override fun sortOverlays() {
        updateLabels(map.zoomLevelDouble)
        // polygons go first, then overlays with a registered z-index, the rest last
        val fList = map.overlays.sortedWith(compareBy { f ->
            when (f) {
                is Polygon -> 0
                is OverlayWithIW -> {
                    val related = f.relatedObject
                    if (related is String) {
                        zIndexes[related]
                    } else map.overlays.size
                }
                else -> map.overlays.size
            }
        })
        // The sorted copy replaces the live list's contents in place, so the map keeps the same
        // list object.
        map.overlays.clear()
        map.overlays.addAll(fList)
    }

    /**
     * Stores the collection under the key s, replacing any earlier collection with the same key.
     */
    override fun <T> createClusterCollection(s: String): ClusterCollection<T> {
        val clusterColl = OsmClusterCollection<T>(context, mapView, this)
        getClusterCollections()[s] = clusterColl
        return clusterColl
    }

    /**
     * Adds an invisible overlay that reports every touch while eventsEnabled is true. Returning
     * false lets the touch carry on to the map and the other overlays.
     */
    override fun setOnUserTouchedListener(listener: () -> Unit) {
        map.overlays.add(object : Overlay() {
            override fun onTouchEvent(event: MotionEvent, mapView: MapView): Boolean {
                if (eventsEnabled) {
                    listener()
                }
                return false
            }
        })
    }

    /**
     * Shows the plain text name using the info_text layout. onOpen casts the layout's root view to
     * TextView.
     */
    class TextLabelItem(val name: String, mapView: RepositoryMapView) : InfoWindow(
        R.layout.info_text, mapView
    ) {
        override fun onOpen(item: Any?) {
            (mView as TextView).text = name
        }

        override fun onClose() {
        }
    }

    /**
     * d1 and d2 become the latitude and longitude, and f1 the zoom. When z is true the camera
     * animates at the library's default speed; otherwise it jumps straight to the centre and zoom.
     */
    override fun moveCamera(
        d1: Double,
        d2: Double,
        f1: Float,
        z: Boolean
    ) {
        val mapController = map.controller
        if (z) {
            mapController.animateTo(GeoPoint(d1, d2), f1.toDouble(), null)
        } else {
            mapController?.setCenter(GeoPoint(d1, d2))
            mapController?.setZoom(f1.toDouble())
        }
    }

    /**
     * Bearings run 0, 6, …, 354 degrees, and each vertex is the point options.radius metres from
     * the centre along that bearing. The circle is inserted at index 0, so it draws beneath
     * existing overlays.
     */
    override fun addCircle(options: CircleOptions): MapCircle {
        val polygon = Polygon()
        val center = GeoPoint(options.center.latitude, options.center.longitude, options.radius)
        // the circle is drawn as a polygon of 60 points
        polygon.setPoints((0 until 360 step 6).map {
            center.destinationPoint(options.radius, it.toDouble())
        })
        polygon.fillPaint.color = options.fillColor
        polygon.outlinePaint.color = options.strokeColor
        polygon.outlinePaint.strokeWidth = options.strokeWidth

        map.overlays.add(0, polygon)

        // With a title the circle gets a label, and its click listener consumes taps without
        // opening anything. Without a title it has no info window.
        options.title?.let {
            val mp = TextLabelItem(it, mapView)
            polygon.setOnClickListener { _, _, _ -> true }
            polygon.setInfoWindow(mp)
        } ?: run {
            polygon.setInfoWindow(null)
        }

        return OsmCircle(polygon, mapView, options.center)
    }

    /**
     * Points are copied from LatLng to GeoPoint, and the stroke is drawn rounded and anti-aliased
     * in the requested colour and width.
     */
    override fun addPolyline(options: PolylineOptions): MapPolyline {
        val polyLineTour = Polyline(mapView).apply {
            setPoints(options.points.map {
                GeoPoint(it.latitude, it.longitude)
            })
            outlinePaint.apply {
                style = Paint.Style.STROKE
                strokeJoin = Paint.Join.ROUND
                strokeCap = Paint.Cap.ROUND
                isAntiAlias = true
                color = options.color
                strokeWidth = options.width
            }
            // A polyline with an id registers its z-index (0 when unset). relatedObject carries
            // the id so sortOverlays can look it up later.
            options.id?.let {
                zIndexes[it] = options.zIndex ?: 0
            }
            relatedObject = options.id
        }

        // Inserted at index 0, so it draws below existing overlays until sortOverlays runs.
        map.overlays.add(0, polyLineTour)

        options.title?.let {
            val mp = TextLabelItem(it, mapView)
            polyLineTour.setOnClickListener { _, _, _ -> true }
            polyLineTour.setInfoWindow(mp)
        } ?: run {
            polyLineTour.setInfoWindow(null)
        }

        map.invalidate()

        return OsmPolyline(polyLineTour, mapView)
    }

    /**
     * Built the same way as a circle polygon, but from the given points, and no z-index is
     * recorded.
     */
    override fun addPolygon(options: PolygonOptions): MapPolygon {
        val polygon = Polygon()
        polygon.setPoints(options.points.map {
            GeoPoint(it.latitude, it.longitude)
        })
        polygon.fillPaint.color = options.fillColor
        polygon.outlinePaint.color = options.strokeColor
        polygon.outlinePaint.strokeWidth = options.strokeWidth

        map.overlays.add(0, polygon)

        options.title?.let {
            val mp = TextLabelItem(it, mapView)
            polygon.setOnClickListener { _, _, _ -> true }
            polygon.setInfoWindow(mp)
        } ?: run {
            polygon.setInfoWindow(null)
        }

        return OsmPolygon(polygon, mapView)
    }

    /**
     * Does nothing until the first location fix has created the marker.
     */
    override fun moveToMyLocation() {
        myLocationMarker?.position?.let {
            map.controller.animateTo(GeoPoint(it.latitude, it.longitude))
        }
    }

    override fun onMapReady(listener: MapReadyListener) {
        Log.d("demo_map_view", "osm onMapReady: $this")
        // The package name is sent as the user agent on tile requests.
        Configuration.getInstance().userAgentValue = context.packageName
        map.setTileSource(TileSourceFactory.DEFAULT_TILE_SOURCE)
        // Zoom buttons are hidden, pinch zoom is enabled, and the world is not repeated in either
        // direction. The zoom is held at 3 or higher and starts at 3.
        map.zoomController?.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        map.setMultiTouchControls(true)
        map.setVerticalMapRepetitionEnabled(false)
        map.setHorizontalMapRepetitionEnabled(false)
        map.minZoomLevel = 3.0
        map.isFlingEnabled = true //Note: try false
        map.controller?.setZoom(3.0)

        // Panning is limited to the tile system's latitude range and to the box from -85 to 85
        // latitude and -180 to 180 longitude.
        map.setScrollableAreaLimitLatitude(
            MapView.getTileSystem().maxLatitude,
            MapView.getTileSystem().minLatitude,
            0
        )
        map.setScrollableAreaLimitDouble(
            BoundingBox(
                85.0,
                180.0,
                -85.0,
                -180.0
            )
        )
        listener.onMapReady(this)
    }

    /**
     * Arguments follow the library's north, east, south, west order. The zoom is posted to run
     * after the view has been laid out. z turns on animation, and i is passed as the border in
     * pixels.
     */
    override fun zoomToBounds(bounds: LatLngBounds, z: Boolean, i: Int) {
        val boundingBox = BoundingBox(
            bounds.northEast.latitude,
            bounds.northEast.longitude,
            bounds.southWest.latitude,
            bounds.southWest.longitude
        )
        map.post { map.zoomToBoundingBox(boundingBox, z, i) }
    }

    /**
     * The marker starts with no info window. Rotation and icon are applied through the OsmMarker
     * wrapper, and the marker is appended on top of existing overlays.
     */
    override fun addMarker(
        position: LatLng,
        drawable: Drawable?,
        rotation: Float?,
        anchor: Pair<Float, Float>?,
        title: String?,
        onClick: () -> Unit
    ): MapMarker {
        val overlay = Marker(mapView)
        overlay.position = GeoPoint(position.latitude, position.longitude)
        overlay.infoWindow = null
        val marker = OsmMarker(overlay, mapView)
        rotation?.let { marker.setRotation(it) }
        anchor?.let {
            overlay.setAnchor(it.first, it.second)
        }
        marker.setIcon(drawable)
        map.overlays?.add(overlay)
        // onClick runs on tap and the tap is consumed. When a title is given, this listener is
        // replaced by one that only consumes the tap, so onClick is not called for titled markers.
        overlay.setOnMarkerClickListener { _, _ -> onClick(); true }
        title?.let {
            overlay.infoWindow = TextLabelItem(it, mapView)
            overlay.setOnMarkerClickListener { _, _ -> true }
        }
        return marker
    }

    /**
     * The image is stretched from the north-west corner (north-east latitude, south-west
     * longitude) to the south-east corner, and inserted at index 0 beneath other overlays.
     */
    override fun addGroundOverlay(options: GroundOverlayOptions): MapGroundOverlay {
        val overlay = GroundOverlay()
        val bounds = options.bounds
        val topLeft = GeoPoint(
            bounds.northEast.latitude,
            bounds.southWest.longitude
        )
        val bottomRight = GeoPoint(
            bounds.southWest.latitude,
            bounds.northEast.longitude
        )

        overlay.setPosition(topLeft, bottomRight)

        overlay.image = options.image

        map.overlays.add(0, overlay)

        return OsmGroundOverlay(overlay, mapView)
    }

}
