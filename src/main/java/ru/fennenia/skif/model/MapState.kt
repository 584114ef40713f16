/*
 * Map type, zoom and position can be changed; the optional south-west and north-east corners are
 * fixed.
 */
package ru.fennenia.skif.model

import app.maps.MapType
import com.google.android.gms.maps.model.LatLng
import geo.map.GeoPosition

data class MapState(
    var mapType: MapType? = null,
    var zoom: Float? = null,
    var position: LatLng? = null,
    val southWest: GeoPosition? = null,
    val northEast: GeoPosition? = null,
)
