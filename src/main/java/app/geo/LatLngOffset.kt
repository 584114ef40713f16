package app.geo

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.SphericalUtil

/** The point [distance] metres from this one in direction [heading] (degrees clockwise from north). */
fun LatLng.computeOffset(distance: Float, heading: Double): LatLng =
    SphericalUtil.computeOffset(this, distance.toDouble(), heading)
