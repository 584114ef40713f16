@file:JvmName("LatLngExtensions")

package geo.convert

import com.google.android.gms.maps.model.LatLng
import geo.map.GeoPosition

/** This position as a Google Maps [LatLng]. */
fun GeoPosition.toLatLng(): LatLng = LatLng(lat, lon)

/** This Google Maps point as a [GeoPosition]. */
fun LatLng.toGeoPosition(): GeoPosition = GeoPosition(latitude, longitude)
