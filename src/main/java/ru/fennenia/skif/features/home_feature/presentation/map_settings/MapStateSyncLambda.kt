/*
 * Combines the map controller's traffic flag and objects, the map switch settings and the
 * offline-only preference into a MapSettingsState that replaces the whole screen state on every
 * combined emission.
 */
package ru.fennenia.skif.features.home_feature.presentation.map_settings

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import app.map.settings.MapSettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce
import app.prefs.PreferencesManager
import app.prefs.preferences

// Merges map, map switch and preference flows into the screen state.
internal suspend fun MapSettingsViewModel.syncMapState(container: SimpleSyntax<MapSettingsState, Nothing>) {
    val currentMapState = mapRepository.state.map { it.showTraffic }
    val mapObjectsFlow = mapRepository.observeMapObjects()
    val isSatellite = mapSettingsSource.mapSwitchFlow

    // distinctUntilChanged stops edits to other preference keys from re-emitting the same offline
    // flag.
    val preferencesFlow = preferencesManager.preferences.map {
        it[PreferencesManager.showOnlyOfflineKey]
    }.distinctUntilChanged()

    // combine waits until all four flows have emitted once, then rebuilds the state on any later
    // emission.
    combine(currentMapState, mapObjectsFlow, isSatellite, preferencesFlow) { showTraffic, mapObjects, mapType, showOnlyOffline ->
        MapSettingsState(
            mapType = mapObjects,
            showTraffic = showTraffic,
            clusterCount = mapType.clusterCount,
            showUnitsLabels = mapType.showUnitsLabels,
            showOnlyOffline = showOnlyOffline ?: false
        )
    }.collect { newState ->
        container.reduce {
            newState
        }
    }
}
