package mapview

import clustering.ClusterCollection

/** The minimum cluster size of an osmdroid cluster overlay: the span count of its collection. */
class MinClusterSizeProvider(private val collection: ClusterCollection<*>) : () -> Int {
    override fun invoke(): Int = collection.spanCount
}
