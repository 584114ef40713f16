/*
 * Extension that saves the "download only on Wi-Fi" flag in viewModelScope, then calls onUpdated
 * once updatePreferences has returned.
 */
package offlinemaps

import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.prefs.PreferencesManager
import ru.fennenia.skif.features.home_feature.presentation.offile_maps.OfflineDownloadViewModel

fun OfflineDownloadViewModel.updateDownloadByWifi(downloadByWifi : Boolean, onUpdated : () -> Unit) {
        viewModelScope.launch {
            preferencesManager.updatePreferences {
                it[PreferencesManager.downloadOnWifiKey] = downloadByWifi
            }
            // Skipped if viewModelScope is cancelled before this point.
            onUpdated()
        }
    }
