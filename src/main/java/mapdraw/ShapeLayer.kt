package mapdraw


import android.animation.ValueAnimator
import app.map.overlay.OverlayManager
import app.map3.LatLngEvaluator
import builder.MarkerBuilder
import com.google.android.gms.maps.model.LatLng
import geo.map.GeoPosition
import marker.MapMarker
import polyline.MapPolyline
import polyline.MapPolylineOptions
import polyline.OverlayBuilder
import app.map.overlay.PolygonSpec
import app.map.overlay2.CircleBuilder
import circle.MapCircle
import circle.MapCircleOptions
import polygon.MapPolygon
import polygon.MapPolygonOptions
import shape.OverlayGroup

/**
 * The shapes that one binding of an overlay manager has put on the map. Each commit takes what
 * was recorded on the manager since the last one (markers in builders, lines in boundsBuilders)
 * and brings the map in line with it.
 */
class ShapeLayer(private val manager: OverlayManager) {

    private val markers = LinkedHashMap<Any, MapMarker>()
    private val lines = ArrayList<MapPolyline>()
    private val circles = ArrayList<MapCircle>()
    private val polygons = ArrayList<MapPolygon>()

    // The lines, circles and polygons of the last commit, drawn again when the camera settles at
    // a zoom that shows or hides some of them.
    private var lineSpecs: List<OverlayBuilder> = emptyList()
    private var circleSpecs: List<CircleBuilder> = emptyList()
    private var polygonSpecs: List<PolygonSpec> = emptyList()
    private var shownAtZoom: List<Boolean> = emptyList()

    init {
        synchronized(manager) { manager.cameraIdleActions.add(Runnable { onCameraIdle() }) }
    }

    /** Which of the recorded shapes the zoom shows. */
    private fun shownAt(zoom: Float): List<Boolean> =
        lineSpecs.map { inZoomRange(it.minZoom, it.maxZoom, zoom) } +
            circleSpecs.map { inZoomRange(it.minZoom, it.maxZoom, zoom) } +
            polygonSpecs.map { inZoomRange(it.minZoom, it.maxZoom, zoom) }

    private fun onCameraIdle() {
        if (shownAt(manager.map.getZoom()) == shownAtZoom) return
        drawShapes()
        manager.map.sortOverlays()
    }

    private fun drawShapes() {
        drawLines(lineSpecs)
        drawCircles(circleSpecs)
        drawPolygons(polygonSpecs)
        shownAtZoom = shownAt(manager.map.getZoom())
    }

    /**
     * Shows the recorded shapes; must run on the main thread. Lines are always redrawn. Markers
     * are matched by payload: with override every old marker goes and all are drawn anew,
     * otherwise a marker drawn again is moved and restyled in place, and only markers no longer
     * recorded are removed.
     */
    fun commit(override: Boolean) {
        val markerSpecs: List<MarkerBuilder>
        val lineSpecs: List<OverlayBuilder>
        val circleSpecs: List<CircleBuilder>
        val polygonSpecs: List<PolygonSpec>
        val groups: List<OverlayGroup>
        synchronized(manager) {
            markerSpecs = manager.builders.toList()
            manager.builders.clear()
            lineSpecs = manager.boundsBuilders.toList()
            manager.boundsBuilders.clear()
            circleSpecs = manager.circles.toList()
            manager.circles.clear()
            polygonSpecs = manager.polygons.toList()
            manager.polygons.clear()
            groups = manager.pendingGroups.toList()
            manager.pendingGroups.clear()
        }
        this.lineSpecs = lineSpecs
        this.circleSpecs = circleSpecs
        this.polygonSpecs = polygonSpecs
        drawShapes()
        drawGroups(groups)
        drawMarkers(markerSpecs, override)
        manager.map.sortOverlays()
    }

    /** Takes every shape of this layer off the map. */
    fun clear() {
        lineSpecs = emptyList()
        circleSpecs = emptyList()
        polygonSpecs = emptyList()
        shownAtZoom = emptyList()
        lines.forEach { it.remove() }
        lines.clear()
        circles.forEach { it.remove() }
        circles.clear()
        polygons.forEach { it.remove() }
        polygons.clear()
        markers.keys.toList().forEach { removeMarker(it) }
    }

    private fun drawLines(specs: List<OverlayBuilder>) {
        lines.forEach { it.remove() }
        lines.clear()
        val map = manager.map
        val zoom = map.getZoom()
        // stacked lines go over the others
        specs.sortedWith(compareBy<OverlayBuilder>({ it.stacked }, { it.zIndex ?: 0 })).forEach { spec ->
            if (!inZoomRange(spec.minZoom, spec.maxZoom, zoom) || spec.points.size < 2) return@forEach
            lines += map.addPolyline(
                MapPolylineOptions(
                    points = spec.points.map { it.position },
                    color = spec.color,
                    width = spec.width,
                    zIndex = spec.zIndex,
                    id = spec.title,
                    title = spec.label
                )
            )
        }
    }

    private fun drawCircles(specs: List<CircleBuilder>) {
        circles.forEach { it.remove() }
        circles.clear()
        val map = manager.map
        val zoom = map.getZoom()
        specs.forEach { spec ->
            if (!inZoomRange(spec.minZoom, spec.maxZoom, zoom)) return@forEach
            circles += map.addCircle(MapCircleOptions(center = spec.center, radius = spec.radius, title = spec.label))
        }
    }

    private fun drawPolygons(specs: List<PolygonSpec>) {
        polygons.forEach { it.remove() }
        polygons.clear()
        val map = manager.map
        val zoom = map.getZoom()
        specs.forEach { spec ->
            if (!inZoomRange(spec.minZoom, spec.maxZoom, zoom) || spec.points.size < 3) return@forEach
            polygons += map.addPolygon(MapPolygonOptions(points = spec.points, title = spec.label))
        }
    }

    /**
     * The ground-overlay groups of this pass replace those of the last one; they are drawn at
     * once and again whenever the camera settles.
     */
    private fun drawGroups(groups: List<OverlayGroup>) {
        if (groups.isEmpty() && manager.clusterItems.isEmpty()) return
        manager.clusterItems.clear()
        manager.clusterItems.addAll(groups)
        manager.updateOverlays()
    }

    private fun drawMarkers(specs: List<MarkerBuilder>, override: Boolean) {
        if (override) markers.keys.toList().forEach { removeMarker(it) }
        val map = manager.map
        val drawn = HashSet<Any>()
        specs.forEach { spec ->
            val position = spec.imageSource ?: return@forEach
            if (!spec.shouldShow()) return@forEach
            // markers without a payload can't be matched, so each is a new one
            val key = spec.payload ?: spec
            drawn += key
            val existing = markers[key]
            if (existing == null) {
                markers[key] = map.addMarker(
                    position,
                    spec.createDrawable(),
                    spec.rotation,
                    spec.anchorX to spec.anchorY,
                    spec.label
                ) {}
            } else {
                existing.setIcon(spec.createDrawable())
                spec.rotation?.let { existing.setRotation(it) }
                existing.setAnchor(spec.anchorX, spec.anchorY)
                move(key, existing, spec, position)
            }
        }
        markers.keys.filter { it !in drawn }.forEach { removeMarker(it) }
    }

    private fun move(key: Any, marker: MapMarker, spec: MarkerBuilder, target: GeoPosition) {
        manager.clusterMap.remove(key)?.cancel()
        val duration = spec.duration
        val start = marker.position
        if (spec.animate && duration != null && duration > 0 && start != target) {
            val animator = ValueAnimator.ofObject(
                LatLngEvaluator(),
                LatLng(start.lat, start.lon),
                LatLng(target.lat, target.lon)
            )
            animator.duration = duration
            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as LatLng
                marker.position = GeoPosition(value.latitude, value.longitude)
                if (spec.visible) follow(marker.position)
            }
            manager.clusterMap[key] = animator
            animator.start()
        } else {
            marker.position = target
            if (spec.visible) follow(target)
        }
    }

    /** Keeps the camera on a marker the camera follows, at the current zoom. */
    private fun follow(position: GeoPosition) {
        val map = manager.map
        map.moveCamera(position.lat, position.lon, map.getZoom(), false)
    }

    private fun removeMarker(key: Any) {
        manager.clusterMap.remove(key)?.cancel()
        markers.remove(key)?.remove()
    }

    companion object {
        /** Whether the zoom lies within the optional limits, both included. */
        fun inZoomRange(minZoom: Float?, maxZoom: Float?, zoom: Float): Boolean =
            (minZoom == null || zoom >= minZoom) && (maxZoom == null || zoom <= maxZoom)
    }
}
