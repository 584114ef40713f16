package app.map.overlay

import app.map.overlay2.CircleBuilder
import app.map.overlay2.PolylineShape
import builder.MarkerBuilder
import geo.map.GeoPosition
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import l2.bind
import mapdraw.recordLine
import mapdraw.recordMarker
import polyline.OverlayBuilder
import shape.OverlayGroup

/*
 * The drawing calls of an overlay layer. Each records a shape for the current draw pass; the pass
 * is shown when it is committed (l2.bind / collectWhenStarted, mapdraw.ShapeLayer).
 */

/**
 * Draws with every value of flow while the lifecycle owner is started: block records the shapes
 * for the value, which then replace what the previous value drew (see l2.bind).
 */
fun <T> OverlayManager.collectWhenStarted(
    flow: Flow<T>,
    override: Boolean,
    block: suspend (OverlayManager, T) -> Unit
): Job = bind(flow, override) { value -> block(this, value) }

/** Records a circle of radius metres about center. */
fun OverlayManager.circle(radius: Double, center: GeoPosition, block: CircleBuilder.() -> Unit) {
    val builder = CircleBuilder(radius, center).apply(block)
    synchronized(this) { circles.add(builder) }
}

/** Records a line. */
fun OverlayManager.line(block: OverlayBuilder.() -> Unit) = recordLine(block)

/** Records a marker. */
fun OverlayManager.marker(block: MarkerBuilder.() -> Unit) = recordMarker(block)

/** Records a polygon. */
fun OverlayManager.polygon(block: PolygonSpec.() -> Unit) {
    val spec = PolygonSpec().apply(block)
    synchronized(this) { polygons.add(spec) }
}

/**
 * Records a group of shapes that is drawn as one ground-overlay bitmap of the visible part of
 * the map, redrawn whenever the camera settles (OverlayManager.updateOverlays).
 */
fun OverlayManager.overlay(block: OverlayGroup.() -> Unit) {
    val group = OverlayGroup().apply(block)
    synchronized(this) { pendingGroups.add(group) }
}

/** Adds a polygon with these corners to the group; block configures the shape. */
fun OverlayGroup.polygon(points: List<GeoPosition>, block: (PolylineShape) -> Any?) {
    val shape = PolylineShape(points)
    block(shape)
    add(shape)
}
