package mapdraw

import app.map.overlay.OverlayManager
import builder.MarkerBuilder
import polyline.OverlayBuilder

/** Records a line for the current draw pass of the manager (see l2.bind). */
fun OverlayManager.recordLine(block: OverlayBuilder.() -> Unit) {
    val builder = OverlayBuilder().apply(block)
    synchronized(this) { boundsBuilders.add(builder) }
}

/** Records a marker for the current draw pass of the manager (see l2.bind). */
fun OverlayManager.recordMarker(block: MarkerBuilder.() -> Unit) {
    val builder = MarkerBuilder().apply(block)
    synchronized(this) { builders.add(builder) }
}
