package ru.fennenia.skif.features.units_feature.presentation.list

import app.repository.UnitRepositoryImpl
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.map3.MapController
import app.company.SettingsEffectFactory
import app.company.SettingsEffectRunner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import app.repository3.UnitRepository
import app.search2.SearchablePagingViewModel
import notifications.NotificationQueryState
import ru.fennenia.skif.model.Company
import kotlinx.coroutines.launch
import ui.units.ShowAllOnMapCoroutine
import app.units2.SortField
import app.units2.SortListItem
import app.units2.UnitListItem

class UnitsListViewModel(
    val mapRepository: MapController,
    repository: UnitRepositoryImpl,
    settingsFactory: SettingsEffectFactory,
    val unitRepository: SettingsEffectRunner,
) : SearchablePagingViewModel<UnitListItem>() {

    private val repository: UnitRepository = repository

    /** Shows or hides units on the map. */
    val filterSource: UnitRepository get() = repository

    // The search input of the list
    private val searchFocus get() = query

    /**
     * The list starts sorted by Datepoint with the flag set to true.
     */
    private val dateFilter = MutableStateFlow<SortListItem>(SortListItem(SortField.Datepoint, true))
    val dateFilterState = dateFilter.asStateFlow()

    val loadingState = MutableStateFlow<NotificationQueryState>(NotificationQueryState.EMPTY)

    // Reloads the paged list whenever the settings, the search input or the sorting change
    private val uiState = combine(settingsFactory.observe(Unit), searchFocus, dateFilterState) { settings, search, sort ->
        Triple(settings, search, sort)
    }.flatMapLatest { (settings, search, sort) ->
        repository.getUnitsPaging(settings as Company, search, sort)
    }.cachedIn(viewModelScope)

    /**
     * Returns the one cachedIn flow, so collecting it again reuses pages already loaded in
     * viewModelScope.
     */
    override fun createPagingFlow(): Flow<PagingData<UnitListItem>> {
        return uiState
    }

    /**
     * Cold until collected; each settings emission cancels the previous updateLastPoints flow.
     */
    val unitsEvents = settingsFactory.observe(Unit)
        .flatMapLatest { settings -> repository.updateLastPoints(settings as Company) }

    /** The current sort, as the sort dialog preselects it. */
    @JvmField
    val sortState: StateFlow<SortListItem> = dateFilterState

    /** Applies the sort picked in the sort dialog. */
    fun onSortChanged(sort: SortListItem) {
        dateFilter.value = sort
    }

    /** Shows ([show] true) or hides all units of the company on the map. */
    fun onUnitsToggle(show: Boolean) {
        viewModelScope.launch { ShowAllOnMapCoroutine(this@UnitsListViewModel, show).invoke() }
    }
}
