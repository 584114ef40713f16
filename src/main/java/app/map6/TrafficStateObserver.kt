/*
 * Mirrors the map state's traffic flag onto the Google map view, calling setTrafficEnabled only
 * when the flag changes.
 */
package app.map6

import app.map2.GoogleMapView
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class TrafficStateObserver(
    private val presenter: MapPresenter
) {

    suspend fun observe() {
        presenter.mapRepository.getState()
            .map { it.showTraffic }
            .distinctUntilChanged()
            .collect { value ->
                (presenter.map as GoogleMapView).setTrafficEnabled(value)
            }
    }
}
