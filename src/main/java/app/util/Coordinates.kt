package app.util

import app.maps.parseLatLng
import com.google.android.gms.maps.model.LatLng

/** A "lat,lon" position as a LatLng; a part that isn't a number throws NumberFormatException. */
fun String.parseCoordinates(): LatLng = requireNotNull(parseLatLng()) { "Not a position: $this" }
