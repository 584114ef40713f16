/*
 * Mirrors the map controller's observed map state as a StateFlow and holds a list of map type
 * items. The state flow starts as OSM and keeps its upstream running for 5 s after the last
 * subscriber leaves. The item list can be written internally and is exposed read-only through
 * selectedMapTypeFlow.
 */
package ru.fennenia.skif.features.home_feature.presentation.map_settings.map_type

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.map3.MapController
import app.maps.MapType
import app.storage.SizeCalculator
import maptype.MapTypeItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import ru.fennenia.skif.application.data.ContextProvider

class MapTypeViewModel(
    internal val mapRepository: MapController,
    internal val contextProvider: ContextProvider
) : ViewModel() {

    val mapState = mapRepository.observeMapObjects()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), MapType.OSM)

    internal val selectedMapType = MutableStateFlow<List<MapTypeItem>>(emptyList())

    val selectedMapTypeFlow: StateFlow<List<MapTypeItem>> = selectedMapType.asStateFlow()

    internal val sizeCalculator = SizeCalculator()
    /**
     * Evaluated once, at construction: the length of SizeCalculator.file divided by the result of
     * calculateSize(null), as a Double division.
     */
    val fileSizeRatio: Double = SizeCalculator.calculateSize(null).let { SizeCalculator.file.length() / it.toDouble() }

}
