/*
 * Holds the map settings screen state in an Orbit container with no side effects, starting from a
 * default MapSettingsState and exposing its three sources to the sync extensions.
 */
package ru.fennenia.skif.features.home_feature.presentation.map_settings

import androidx.lifecycle.ViewModel
import app.map3.MapController
import app.map.settings.MapSettingsState
import app.mapsettings.MapDataStoreManager
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.prefs.PreferencesManager

class MapSettingsViewModel(
    internal val mapRepository: MapController,
    internal val mapSettingsSource: MapDataStoreManager,
    internal val preferencesManager: PreferencesManager
) : ViewModel(), ContainerHost<MapSettingsState, Nothing> {

    /**
     * onCreate launches the sync intent once, when the container is first created.
     */
    override val container = container<MapSettingsState, Nothing>(initialState = MapSettingsState(), onCreate = { mapSettingsIntent() })
}
