package clustering

import android.graphics.Point
import projection.ProjectionClusterIdFactory
import track.model.TrackPoint

/**
 * Track points marked on the screen so far, to keep new marks from overlapping them. clusterer is
 * null while nothing is marked.
 */
class ClusterSet(private val factory: ProjectionClusterIdFactory) {

    private val marked = ArrayList<Pair<TrackPoint, Point>>()

    val clusterer: Clusterer?
        get() = if (marked.isEmpty()) null else Clusterer()

    fun add(point: TrackPoint) {
        marked += point to factory.screenPoint(point.position)
    }

    inner class Clusterer {
        /**
         * Adds to found every marked point closer on screen to point than the factory's radius;
         * densityDpi converts the radius from dp to pixels.
         */
        fun findClusterItems(point: TrackPoint, densityDpi: Double, found: MutableList<TrackPoint>) {
            val radiusPx = factory.radiusDp * densityDpi / 160.0
            val center = factory.screenPoint(point.position)
            marked.forEach { (other, screen) ->
                val dx = (screen.x - center.x).toDouble()
                val dy = (screen.y - center.y).toDouble()
                if (dx * dx + dy * dy <= radiusPx * radiusPx) found += other
            }
        }
    }
}
