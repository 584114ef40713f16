/*
 * Applies each map state from the view model to the fragment's map bounds and to the map type.
 */
package app.ar

import app.maps.MapType
import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.flow.collectLatest
import ru.fennenia.skif.model.MapState

class SetUpMapState(
    private val googleMap: GoogleMap,
    private val fragment: ARFragment,
) {
    suspend fun setUpMap() {
        fragment.viewModel.mapState.collectLatest {
            updateMap(it)
        }
    }

    private fun updateMap(mapState: MapState?) {
        // A null state changes nothing.
        mapState ?: return
        mapState.position?.let {
            // Bounds are rebuilt around the state's position using the slider's current value.
            fragment.updateMapBounds(it, fragment.binding.slider.value)
        }
        val mapType = MapType.entries.find {
            it == mapState.mapType
        } ?: MapType.HYBRID
        googleMap.mapType = mapType.num
    }
}
