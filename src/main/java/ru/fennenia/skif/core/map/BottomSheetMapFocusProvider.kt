package ru.fennenia.skif.core.map

import android.view.View
import app.map2.MapView
import app.maps.dpToPx
import bottomsheet.awaitAnimFinish
import com.google.android.material.bottomsheet.BottomSheetBehavior
import geo.camera.ReportItem
import geo.map.GeoPosition
import mapfocus.MapFocusProvider

/**
 * Focuses the map that lies under a bottom sheet. The sheet covers the lower part of the
 * [coordinator], so positions are centered, and tracks fitted, into the part above the sheet's top
 * edge. The map is looked up through [mapViewProvider] on every call (null while there is none).
 */
class BottomSheetMapFocusProvider(
    private val bottomSheet: View,
    private val coordinator: View,
    private val mapViewProvider: () -> Any?,
) : MapFocusProvider {

    private val mapView: MapView? get() = mapViewProvider() as? MapView

    /** Pixels of the coordinator hidden by the sheet, from its top edge down. */
    private val coveredHeight: Int
        get() = (coordinator.height - bottomSheet.top).coerceIn(0, coordinator.height)

    /**
     * Centers [position] in the visible part of the map. With a null [zoom] (or the current one)
     * the camera is shifted down by half the covered height; a new zoom changes the scale, so the
     * map is then centered on the position itself.
     */
    override fun focus(position: GeoPosition, zoom: Float?) {
        val map = mapView ?: return
        val currentZoom = map.zoom
        val targetZoom = zoom ?: currentZoom
        if (targetZoom != currentZoom) {
            map.moveCamera(position.lat, position.lon, targetZoom, true)
            return
        }
        val projection = map.projection
        val point = projection.toScreenLocation(position)
        point.offset(0, coveredHeight / 2)
        val center = projection.fromScreenLocation(point)
        map.moveCamera(center.lat, center.lon, targetZoom, true)
    }

    /**
     * Fits [bounds] into the visible part of the map: the bounds are stretched southward by the
     * share of the map the sheet covers, so the track itself ends above the sheet.
     */
    fun focusBounds(bounds: ReportItem) {
        val map = mapView ?: return
        val visibleHeight = coordinator.height - coveredHeight
        val fitted = if (visibleHeight > 0 && coveredHeight > 0) {
            val latSpan = bounds.northeast.lat - bounds.southwest.lat
            val extra = latSpan * coveredHeight / visibleHeight
            ReportItem(bounds.northeast, GeoPosition(bounds.southwest.lat - extra, bounds.southwest.lon))
        } else {
            bounds
        }
        map.moveToBounds(fitted, true, dpToPx(16))
    }

    /** Waits for the sheet to settle, then centers the map on [position]. */
    suspend fun showGeoPosition(position: GeoPosition) {
        BottomSheetBehavior.from(bottomSheet).awaitAnimFinish()
        focus(position, null)
    }

    /** Waits for the sheet to settle, then fits the map to the track [bounds]. */
    suspend fun showTrack(bounds: ReportItem) {
        BottomSheetBehavior.from(bottomSheet).awaitAnimFinish()
        focusBounds(bounds)
    }
}
