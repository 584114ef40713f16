package callbacks

import app.map2.MapView

/** Gets the map once it is loaded and can take overlays and camera moves. */
fun interface MapReadyCallback {
    fun onMapReady(map: MapView)
}
