/*
 * Exposes two hot StateFlows in viewModelScope for a map screen: the MapController's map objects,
 * null until the first emission, and a Boolean from the SHOW_ONLY_OFFLINE preference. Each keeps
 * its upstream running for 5000 ms after the last subscriber leaves.
 */
package ru.fennenia.skif.features.map_feature.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map3.MapController
import app.prefs.PreferencesManager
import app.prefs.SHOW_ONLY_OFFLINE
import app.prefs.preferences
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class MapViewModel(mapRepository: MapController, preferencesManager: PreferencesManager) : ViewModel() {

    val repository = mapRepository

    val mapState = mapRepository.observeMapObjects().stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
    /**
     * A missing key reads as false, and distinctUntilChanged passes on only real toggles.
     */
    val preferenceFlag : StateFlow<Boolean> = preferencesManager.preferences.map { it[PreferencesManager.SHOW_ONLY_OFFLINE] ?: false }.distinctUntilChanged().stateIn( viewModelScope , SharingStarted.WhileSubscribed(5000), false )
}
