package app.map.heatmap

import android.os.RemoteException
import app.map.overlay.MapScope
import app.map.overlay.bind
import app.map2.GoogleMapView
import app.map3.MapController
import com.google.android.gms.maps.model.LatLng
import geo.map.GeoPosition
import geo.map.WeightedGeoPoint
import lb.f0_2
import lb.q_2
import lb.r_2
import ld.h_2
import listener.EventHandler
import vd.b_2
import vd.c_2

class HeatMapRender(val repository: MapController) : EventHandler<MapScope> {

    override fun onResult(mapScope: MapScope) {
        val mapView = mapScope.mapView
        if (mapView is GoogleMapView) {
            // A non-null list draws a new overlay; null only removes the current one.
            mapScope.bind(h_2.n0(MappedPointsFlow(repository.state))) {
                if (it != null) {
                    val heatMapPoints = it.map { point ->
                        WeightedGeoPoint(point.density.toDouble(), GeoPosition(point.lat, point.lon))
                    }
                    // Any existing overlay is handled before a replacement is built, so at most
                    // one is held in mapListener.
                    mapView.mapListener?.let { overlay ->
                        try {
                            overlay.a.b()
                        } catch (e: RemoteException) {
                            throw w6.a_2(e)
                        }
                    }
                    // Bounding box of the points; it is computed but not used
                    var south = Double.POSITIVE_INFINITY
                    var north = Double.NEGATIVE_INFINITY
                    // NaN marks that no longitude has been seen, so the first point sets both west
                    // and east.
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
                            // Widens the nearer side going around the circle. Example: west 170,
                            // east 175, longitude -178 gives 348 westward versus 7 eastward, so
                            // east becomes -178.
                            if ((west - longitude + 360.0) % 360.0 < (longitude - east + 360.0) % 360.0) {
                                west = longitude
                            } else {
                                east = longitude
                            }
                        }
                        c_2(latLng, point.intensity)
                    }
                    val builder = b_2.a_2()
                    builder.a = weightedPoints
                    // An empty but non-null point list throws here, inside the bind callback.
                    if (weightedPoints.isEmpty()) {
                        throw IllegalArgumentException("No input points.")
                    }
                    if (builder.a == null) {
                        throw IllegalStateException("No input data: you must use either .data or .weightedData before building")
                    }
                    val provider = b_2(builder)
                    provider.e = 100
                    provider.h = b_2.b(100, 100 / 3.0)
                    provider.j = provider.c(provider.e)
                    val googleMap = mapView.googleMap
                    val options = r_2()
                    options.a = f0_2(provider)
                    // Becomes null if H returns null, so the next emission has nothing to handle
                    // first.
                    mapView.mapListener = try {
                        googleMap.a.H(options)?.let { q_2(it) }
                    } catch (e: RemoteException) {
                        throw w6.a_2(e)
                    }
                } else {
                    mapView.mapListener?.let { overlay ->
                        try {
                            overlay.a.b()
                        } catch (e: RemoteException) {
                            throw w6.a_2(e)
                        }
                    }
                    // Cleared so a later non-null list does not touch an overlay already handled.
                    mapView.mapListener = null
                }
            }
        }
    }
}
