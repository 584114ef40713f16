/*
 * Writes the label visibility flag to the map settings source as its "unit" switch.
 */
package app.map.settings

import org.orbitmvi.orbit.syntax.simple.intent

import ru.fennenia.skif.features.home_feature.presentation.map_settings.MapSettingsViewModel

internal fun MapSettingsViewModel.setShowLabels(show: Boolean) = intent {
    mapSettingsSource.updateMapSwitch("unit", show)
}
