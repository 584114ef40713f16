/*
 * Holds the geozone filter's state: sections with a loading flag, starting empty and loading, and
 * a persistent map of the items chosen per section, filled through the selection listener.
 */
package ru.fennenia.skif.features.geozones_feature.presentation.list.filter

import androidx.lifecycle.ViewModel
import model.FilterItem
import model.FilterSection
import app.geozone.GeoZoneFetcher
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ui.filter.shape.SelectionListener

internal class GeozoneFilterViewModel(
    val repository: GeoZoneFetcher
) : ViewModel(), SelectionListener {
    data class FilterState(
        val sections: List<FilterSection> = emptyList(),
        val isLoading: Boolean = true,
    )

    val mutableFilterState = MutableStateFlow(FilterState())
    val filterState: StateFlow<FilterState> = mutableFilterState.asStateFlow()

    private val mutableSectionsState = MutableStateFlow(persistentMapOf<FilterSection, List<FilterItem>>())
    val sectionsState = mutableSectionsState.asStateFlow()

    override fun onSelectionChanged(
        section: FilterSection,
        items: List<FilterItem>
    ) {
        /**
         * put returns a new map that replaces the section's earlier list, so each call emits;
         * update retries if another write lands first.
         */
        mutableSectionsState.update { it.put(section, items) }
    }

}
