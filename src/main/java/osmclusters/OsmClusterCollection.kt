/*
 * Shows ClusterCollection items as osmdroid markers in one ClusterOverlay added to the map at
 * construction. addItem and removeItem keep an item-to-marker map, its reverse and the overlay's
 * marker list in step; clicks resolve a marker back to its item, or a group marker to its items.
 * refresh sets the group icon from the placeholder and redraws.
 */
package osmclusters

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import androidx.core.graphics.drawable.toBitmap
import app.map2.MapView
import clustering.ClusterCollection
import clustering.ClusterItem
import map.cluster.ClusterOverlay
import mapview.MinClusterSizeProvider
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.Marker

/**
 * A cluster layer on the osmdroid map: one ClusterOverlay that groups the item markers on draw.
 */
class OsmClusterCollection<T>(
    context: Context,
    private val osmMap: org.osmdroid.views.MapView,
    private val mapView: MapView
) : ClusterCollection<T>() {

    private val overlay = ClusterOverlay(context, MinClusterSizeProvider(this))
    private val markers = LinkedHashMap<ClusterItem<T>, Marker>()
    /**
     * Reverse of markers, so a clicked marker resolves to its item.
     */
    private val itemsByMarker = HashMap<Marker, ClusterItem<T>>()

    init {
        overlay.onMarkerClick = { marker ->
            val item = itemsByMarker[marker]
            if (item != null) {
                onItemClick(item)
            } else {
                // a group marker: the items of the group that holds it
                val group = overlay.clusters.firstOrNull { it.marker === marker }
                group != null && onClusterClick(group.markers.mapNotNull { itemsByMarker[it] })
            }
        }
        osmMap.overlays.add(overlay)
    }

    override fun addItem(item: ClusterItem<T>) {
        super.addItem(item)
        val marker = Marker(osmMap)
        marker.position = GeoPoint(item.position.lat, item.position.lon)
        // No info window opens for these markers.
        marker.setInfoWindow(null)
        // Unset anchors put the icon's bottom centre on the position.
        marker.setAnchor(item.anchorX ?: Marker.ANCHOR_CENTER, item.anchorY ?: Marker.ANCHOR_BOTTOM)
        item.drawable?.invoke()?.let { marker.icon = it }
        item.alpha?.let { marker.alpha = it }
        item.tag?.let { marker.title = it }
        markers[item] = marker
        itemsByMarker[marker] = item
        overlay.markers.add(marker)
    }

    override fun removeItem(item: ClusterItem<T>) {
        super.removeItem(item)
        // An item that was never added changes only the base collection.
        markers.remove(item)?.let {
            itemsByMarker.remove(it)
            overlay.markers.remove(it)
        }
    }

    override fun refresh() {
        // A BitmapDrawable's bitmap is used as is; other drawables are rendered to a bitmap; no
        // placeholder clears the icon.
        overlay.clusterIcon = placeholder?.let { (it as? BitmapDrawable)?.bitmap ?: it.toBitmap() }
        // an unset zoom makes the next draw regroup the markers
        overlay.lastZoom = overlay.unsetZoom
        mapView.sortOverlays()
        osmMap.invalidate()
    }
}
