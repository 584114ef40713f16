/*
 * Increments the map cluster count by one from the current state and saves values through the map
 * settings source.
 */
package app.map.settings

import org.orbitmvi.orbit.syntax.simple.intent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.fennenia.skif.features.home_feature.presentation.map_settings.MapSettingsViewModel

internal fun MapSettingsViewModel.incrementClusterCount() = intent {
    val newCount = state.clusterCount + 1
    updateClusterCount(newCount)
}

internal fun MapSettingsViewModel.updateClusterCount(value: Int) = intent {
    // The source write runs on the IO dispatcher, not the caller's.
    withContext(Dispatchers.IO) {
        mapSettingsSource.clusterCountUpdate(value)
    }
}
