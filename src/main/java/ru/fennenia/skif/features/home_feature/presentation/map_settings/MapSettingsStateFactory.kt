package ru.fennenia.skif.features.home_feature.presentation.map_settings

import app.map.settings.MapSettingsState
import app.maps.MapType

private typealias SettingsStateClass = MapSettingsState

/**
 * The map settings screen state, built with the names the screen code uses (the label switch is
 * the "show units labels" switch of the map switch store).
 */
internal fun MapSettingsState(
    mapType: MapType?,
    showTraffic: Boolean,
    clusterCount: Int,
    showUnitsLabels: Boolean,
    showOnlyOffline: Boolean,
): MapSettingsState = SettingsStateClass(mapType, showTraffic, clusterCount, showUnitsLabels, showOnlyOffline)
