/*
 * Draws direction arrows and text labels for a track's points on the map each time the camera
 * comes to rest. Each redraw considers only points inside the visible bounds, and only when zoomed
 * in past level 14. A per-pass cluster set thins the points, so a point whose found cluster items
 * come back empty gets an arrow marker and a label marker.
 */
package app.renrevio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import app.map.overlay.MapScope
import builder.MarkerBuilder
import clustering.ClusterSet
import projection.ProjectionClusterIdFactory
import geo.map.isPointInsideArea
import lifecycle.collectWhileStarted
import track.model.Track
import track.model.TrackPoint

fun MapScope.drawArrows(trackFlow: Flow<Track?>) {
    val manager = createOverlays(null)

    // `combine` emits only after both the track flow and the camera flow have emitted at least
    // once, so nothing is drawn before the first camera-idle event.
    val cameraFlow = cameraIdleEvents()

    // Redraw the arrows for the latest track whenever the camera settles
    manager.collectWhileStarted(
        trackFlow.combine(cameraFlow) { track, _ -> track },
        false
    ) { track ->
        val zoom = mapView.zoom
        // At zoom 14 or below, or when there is no track, this pass adds no markers.
        if (zoom > 14f && track != null) {
            val handler = mapView.projection
            // A new cluster set is created for every pass, so overlap is checked only against
            // points marked earlier in this same pass, across all segments.
            val clusterer = ClusterSet(ProjectionClusterIdFactory(19, handler))
            track.segments.forEach { segment ->
                val param = ArrayList<TrackPoint>()
                segment.points.forEach { trackPoint ->
                    if (mapView.visibleBounds.isPointInsideArea(trackPoint.position)) {
                        param.add(trackPoint)
                    }
                }
                param.forEach {
                    // The screen density is used as the search scale, for example 440.0 on a 440
                    // dpi display.
                    val scale = context.resources.displayMetrics.densityDpi.toDouble()
                    // If `clusterer` is null, `result` is null and the point counts as
                    // non-overlapping.
                    val result = clusterer.clusterer?.let { clusterItems ->
                        ArrayList<TrackPoint>().also { found ->
                            clusterItems.findClusterItems(it, scale, found)
                        }
                    }
                    // Only mark points that don't overlap an already marked one
                    val count = result?.size
                    if (count == null || count == 0) {
                        // The point is added before its markers, so later points that fall near it
                        // find it and are skipped.
                        clusterer.add(it)
                        addMarker(
                            ArrowMarkerConfig(
                                point = it,
                                mapScope = this@drawArrows
                            )
                        )
                        addMarker(
                            TextMarkerConfig(
                                point = it,
                                mapScope = this@drawArrows
                            )
                        )
                    }
                }
            }
        }
    }
}

/**
 * Builds the arrow marker. The marker is centred on the point and rotated by the point's rotation.
 * Its payload is the point's date plus "_arrow".
 */
private class ArrowMarkerConfig(
    private val point: TrackPoint,
    private val mapScope: MapScope
) : (MarkerBuilder) -> Unit {
    override fun invoke(marker: MarkerBuilder) {
        with(marker) {
            payload = "${point.datePoint}_arrow"
            imageSource = point.position
            rotation = point.rotation
            setAnchor(0.5f, 0.5f)
            setDrawable(null, ArrowDrawableProvider(mapScope))
        }
    }
}

/**
 * Builds the label marker at the same position with an anchor of (1, 0.5) and no rotation. Its
 * payload ends in "_text", which keeps it distinct from the arrow's payload.
 */
private class TextMarkerConfig(
    private val point: TrackPoint,
    private val mapScope: MapScope
) : (MarkerBuilder) -> Unit {
    override fun invoke(marker: MarkerBuilder) {
        with(marker) {
            payload = "${point.datePoint}_text"
            imageSource = point.position
            setAnchor(1f, 0.5f)
            setDrawable(null, PointLabelDrawableProvider(point, mapScope))
        }
    }
}
