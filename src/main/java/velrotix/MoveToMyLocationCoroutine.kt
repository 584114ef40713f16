/*
 * Reacts to a location permission result: it shows a denial toast, or it turns on the map's
 * my-location layer if that is off and then refreshes the map view.
 */
package velrotix

import app.maps.showToast
import com.mplus.skif_ktz.R
import kotlinx.coroutines.delay
import ru.fennenia.skif.util.extenstions.findMapFragment

suspend fun moveToMyLocation(fragment: VelroTixFragment, permissionGranted: Boolean) {
    if (!permissionGranted) {
        showToast(fragment.getString(R.string.location_permission_denied))
    } else {
        // If there is no map fragment or no map view, nothing happens.
        fragment.findMapFragment()?.mapView?.run {
            if (!isMyLocationEnabled) {
                isMyLocationEnabled = true
                // The 300 ms pause happens only when the layer was just switched on; an already
                // enabled layer is refreshed at once.
                delay(300)
            }
            refresh()
        }
    }
}
