/*
 * Saves whether only offline items are shown by writing the flag into preferences under the
 * manager's show-only-offline key.
 */
package app.map.settings

import org.orbitmvi.orbit.syntax.simple.intent

import app.prefs.PreferencesManager
import ru.fennenia.skif.features.home_feature.presentation.map_settings.MapSettingsViewModel

internal fun MapSettingsViewModel.updateShowOnlyOffline(show: Boolean) = intent {
    preferencesManager.updatePreferences {
        it[PreferencesManager.showOnlyOfflineKey] = show
    }
}
