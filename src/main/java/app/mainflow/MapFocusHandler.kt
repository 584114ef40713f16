package app.mainflow

import android.view.View
import androidx.fragment.app.Fragment
import app.map.focus.FocusHandler
import app.map2.MapView
import geo.map.GeoPosition
import kotlinx.coroutines.delay
import ru.fennenia.skif.util.extenstions.findMapFragment

/**
 * Moves the map that lies under the screens of [owner] (the main flow's map fragment). The map is
 * looked up on every call; while there is none, [awaitReady] waits and the moves do nothing.
 */
class MapFocusHandler(private val owner: Fragment) : FocusHandler {

    private val map: MapView?
        get() = owner.findMapFragment()?.mapView

    override suspend fun awaitReady() {
        while (map == null) delay(100)
    }

    /** Centers the map on the point shown at the middle of [view]. */
    override fun focusView(view: View) {
        val map = map ?: return
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val mapAt = IntArray(2).also { map.getLocationOnScreen(it) }
        val point = android.graphics.Point(at[0] - mapAt[0] + view.width / 2, at[1] - mapAt[1] + view.height / 2)
        val center = map.projection.fromScreenLocation(point)
        map.moveCamera(center.lat, center.lon, map.zoom, true)
    }

    override fun focusTarget(target: GeoPosition, zoom: Float?) {
        val map = map ?: return
        map.moveCamera(target.lat, target.lon, zoom ?: map.zoom, true)
    }
}
