/*
 * Draws a heat map tile overlay on a Google map from the heat map points in the controller's
 * state. Each distinct point list replaces the previous overlay: the old one is removed, the
 * points become weighted coordinates, and a new tile provider with radius 100 is added. A null
 * list only clears the overlay. The current overlay is kept in the map view's mapListener so the
 * next emission can remove it.
 */
package app.map.heatmap

import android.os.RemoteException
import app.map.overlay.MapScope
import app.map.overlay.bind
import app.map2.GoogleMapView
import app.map3.MapController
import com.google.android.gms.maps.model.LatLng
import geo.map.GeoPosition
import geo.map.WeightedGeoPoint
import com.google.android.gms.maps.model.TileProvider
import com.google.android.gms.maps.model.TileOverlay
import com.google.android.gms.maps.model.TileOverlayOptions
import kotlinx.coroutines.flow.distinctUntilChanged
import listener.EventHandler
import com.google.maps.android.heatmaps.HeatmapTileProvider
import com.google.maps.android.heatmaps.WeightedLatLng

class HeatMapRender(val repository: MapController) : EventHandler {

    override fun onResult(mapScope: MapScope) {
        val mapView = mapScope.mapView
        // Other map view types get no binding, so no heat map is drawn on them.
        if (mapView is GoogleMapView) {
            // distinctUntilChanged skips emissions equal to the last list, so an unchanged state
            // does not rebuild the overlay.
            mapScope.bind(MappedPointsFlow(repository.state).distinctUntilChanged()) {
                if (it != null) {
                    val heatMapPoints = it.map { point ->
                        WeightedGeoPoint(point.density.toDouble(), GeoPosition(point.lat, point.lon))
                    }
                    // The old overlay is removed first so two heat maps never stack, and a remote
                    // failure is rethrown as an unchecked exception.
                    mapView.mapListener?.let { overlay ->
                        try {
                            overlay.remove()
                        } catch (e: RemoteException) {
                            throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
                        }
                    }
                    // Bounding box of the points; it is computed but not used
                    var south = Double.POSITIVE_INFINITY
                    var north = Double.NEGATIVE_INFINITY
                    var west = Double.NaN
                    var east = Double.NaN
                    val weightedPoints = heatMapPoints.map { point ->
                        val latLng = LatLng(point.position.latitude, point.position.longitude)
                        south = Math.min(south, latLng.latitude)
                        north = Math.max(north, latLng.latitude)
                        val longitude = latLng.longitude
                        if (west.isNaN()) {
                            west = longitude
                            east = longitude
                        } else if (if (west <= east) !(west <= longitude) || !(longitude <= east) else !(west <= longitude) && !(longitude <= east)) {
                            if ((west - longitude + 360.0) % 360.0 < (longitude - east + 360.0) % 360.0) {
                                west = longitude
                            } else {
                                east = longitude
                            }
                        }
                        // A point's density, converted to Double, becomes its intensity here, so
                        // density 3 gives weight 3.0.
                        WeightedLatLng(latLng, point.intensity)
                    }
                    // An empty but non-null point list leaves the map without a heat map overlay.
                    if (weightedPoints.isEmpty()) {
                        // The old overlay was already removed above, so only the reference is
                        // dropped.
                        mapView.mapListener = null
                        return@bind
                    }
                    val builder = HeatmapTileProvider.Builder()
                    builder.weightedData(weightedPoints)
                    if (weightedPoints == null) {
                        throw IllegalStateException("No input data: you must use either .data or .weightedData before building")
                    }
                    val provider = builder.build()
                    provider.setRadius(100)
                    // setRadius also rebuilds the kernel (radius / 3.0 spread)
                    // and the max intensities for the new radius.
                    val googleMap = mapView.googleMap
                    val options = TileOverlayOptions()
                    options.tileProvider(provider)
                    // The new overlay is stored so the next emission, or a null list, can remove
                    // it.
                    mapView.mapListener = try {
                        googleMap.addTileOverlay(options)
                    } catch (e: RemoteException) {
                        throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
                    }
                } else {
                    // A null list removes any overlay and clears the reference.
                    mapView.mapListener?.let { overlay ->
                        try {
                            overlay.remove()
                        } catch (e: RemoteException) {
                            throw com.google.android.gms.maps.model.RuntimeRemoteException(e)
                        }
                    }
                    mapView.mapListener = null
                }
            }
        }
    }
}
