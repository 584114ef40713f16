/*
 * Turns the map controller's state and the download-on-Wi-Fi preference into StateFlows bound to
 * viewModelScope. Each flow stops its upstream 5 s after the last subscriber leaves.
 */
package ru.fennenia.skif.features.home_feature.presentation.offile_maps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map3.MapController
import app.prefs.PreferencesManager
import app.prefs.preferences
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class OfflineDownloadViewModel(
    private val mapRepository: MapController,
    internal val preferencesManager: PreferencesManager
) : ViewModel() {

    /**
     * Null until the controller emits.
     */
    val mapState = mapRepository.observeMapObjects()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /**
     * A missing key reads as true. distinctUntilChanged drops re-emissions caused by changes to
     * other preferences.
     */
    val offlineDownloadEnabled: StateFlow<Boolean> = preferencesManager.preferences
        .map { it[PreferencesManager.downloadOnWifiKey] ?: true }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), true)

}
