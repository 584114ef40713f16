/*
 * Groups items into map clusters with the maps-utils ClusterManager and draws each item with its
 * own icon, anchor and alpha. Each ClusterItem is wrapped in an Entry that the manager sees. The
 * entries map pairs each item with its Entry, so removal finds the Entry the manager was given.
 * spanCount decides which groups are drawn as a cluster, and refresh re-runs clustering with it.
 * Clicks on single markers or clusters are turned back into ClusterItems before they reach the
 * collection's handlers.
 */
package googlecluster

import android.content.Context
import androidx.core.graphics.drawable.toBitmap
import app.map2.MapView
import clustering.ClusterCollection
import clustering.ClusterItem
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.collections.MarkerManager

/**
 * A cluster layer on the Google map, grouped by the maps-utils ClusterManager. Its markers live in
 * the map view's MarkerManager next to the plain markers.
 */
class GoogleClusterCollection<T>(
    context: Context,
    map: GoogleMap,
    markerManager: MarkerManager,
    private val mapView: MapView
) : ClusterCollection<T>() {

    /** An item as the ClusterManager sees it. */
    private class Entry<T>(val item: ClusterItem<T>) : com.google.maps.android.clustering.ClusterItem {
        /**
         * The LatLng is computed once, when the Entry is made, so getPosition returns the position
         * the item had when it was added.
         */
        private val latLng = LatLng(item.position.lat, item.position.lon)
        override fun getPosition(): LatLng = latLng
        override fun getTitle(): String? = item.tag
        override fun getSnippet(): String? = null
    }

    /**
     * Keyed by the item, so removeItem can hand the manager the same Entry instance that addItem
     * gave it.
     */
    private val entries = LinkedHashMap<ClusterItem<T>, Entry<T>>()

    private val manager = ClusterManager<Entry<T>>(context, map, markerManager)

    private val renderer = object : DefaultClusterRenderer<Entry<T>>(context, map, manager) {
        override fun onBeforeClusterItemRendered(item: Entry<T>, markerOptions: MarkerOptions) {
            val value = item.item
            value.drawable?.invoke()?.let {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(it.toBitmap()))
            }
            // Without values from the item, the anchor is (0.5, 1): the bottom centre of the icon
            // sits on the position.
            markerOptions.anchor(value.anchorX ?: 0.5f, value.anchorY ?: 1f)
            value.alpha?.let { markerOptions.alpha(it) }
        }

        override fun onBeforeClusterRendered(cluster: Cluster<Entry<T>>, markerOptions: MarkerOptions) {
            // The placeholder is read into a local so the null check covers the value that is then
            // drawn; without one, the library's default cluster icon is used.
            val icon = placeholder
            if (icon != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon.toBitmap()))
            } else {
                super.onBeforeClusterRendered(cluster, markerOptions)
            }
        }

        // Only groups larger than spanCount become a cluster: with spanCount 3, four items form a
        // cluster, while three show as three markers.
        override fun shouldRenderAsCluster(cluster: Cluster<Entry<T>>): Boolean =
            cluster.size > spanCount
    }

    init {
        manager.renderer = renderer
        manager.setOnClusterItemClickListener { entry -> onItemClick(entry.item) }
        manager.setOnClusterClickListener { cluster -> onClusterClick(cluster.items.map { it.item }) }
    }

    /**
     * The manager does not redraw on add, so the item appears after the next cluster() call, which
     * refresh makes.
     */
    override fun addItem(item: ClusterItem<T>) {
        super.addItem(item)
        val entry = Entry(item)
        entries[item] = entry
        manager.addItem(entry)
    }

    override fun removeItem(item: ClusterItem<T>) {
        super.removeItem(item)
        entries.remove(item)?.let { manager.removeItem(it) }
    }

    override fun refresh() {
        // minClusterSize is set before clustering so it matches shouldRenderAsCluster: with
        // spanCount 3, both need at least 4 items.
        renderer.minClusterSize = spanCount + 1
        manager.cluster()
    }

    override fun onCameraIdle() = manager.onCameraIdle()
}
