/*
 * Backs the geozone list with a paged geozone list for the current company. It also holds flows
 * derived from the repository's preferences and user settings, a local boolean flag and a filter
 * request. Derived flows stay active five seconds after the last collector leaves.
 */
package ru.fennenia.skif.features.geozones_feature.presentation.list

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository3.ComplexFieldSource
import app.repository3.GeozonesRepository
import geozone.GeozoneListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import app.search2.SearchablePagingViewModel
import app.repository.GeozoneDimensionsFlow
import app.repository.GeozonesRepositoryImpl
import app.repository.ShowGeozonesFlow
import app.search.GeozoneFilterRequest
import app.company.SettingsEffectFactory
import app.geozones.coroutines.KeysFlow
import app.geozones.coroutines.companyGeozones
import ru.fennenia.skif.model.Company

class GeozonesListViewModel(
    settingsEffectFactory: SettingsEffectFactory,
    dependencies: GeozonesRepositoryImpl,
    private val dictionariesRepository: ComplexFieldSource,
) : SearchablePagingViewModel<GeozoneListItem>() {
    /**
     * Both repository fields are the same injected object, seen through two types.
     */
    private val repository: GeozonesRepository = dependencies

    val geozoneRepository: GeozonesRepositoryImpl = dependencies

    // The search input of the list
    val searchText get() = query

    /**
     * Starts as false and drops repeated values.
     */
    val isLoading = ShowGeozonesFlow(dependencies.localPreferences.mapSwitchFlow).distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Starts as an empty string until the settings emit.
     */
    val searchQuery = GeozoneDimensionsFlow(dependencies.userSettingsManager.userFlow).distinctUntilChanged().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ""
    )
    private val isAvailableState = MutableStateFlow(true)
    val isAvailable = isAvailableState.asStateFlow()

    /** The flag's writable state, which the list's switch toggles. */
    @JvmField
    val mutableToggleState: MutableStateFlow<Boolean> = isAvailableState

    /** Turns the list's sort (the flag the paging query is built with) on or off. */
    fun changeEnabled() {
        // mutableToggleState is this same flow, so writes through either show in isAvailable.
        isAvailableState.value = !isAvailableState.value
    }

    val pageState = MutableStateFlow(GeozoneFilterRequest())
    val page = pageState.asStateFlow()

    /**
     * Each settings emission is cast to Company; flatMapLatest cancels the previous company's
     * paging when a new one arrives, and cachedIn keeps loaded pages for new collectors.
     */
    private val items = settingsEffectFactory.observe(Unit)
        .flatMapLatest { company -> companyGeozones(company as Company) }
        .cachedIn(viewModelScope)

    /**
     * Returns the one cached flow, not a fresh pager per call.
     */
    override fun createPagingFlow(): Flow<PagingData<GeozoneListItem>> = items

    /**
     * Builds a new, uncached flow on each call.
     */
    fun loadGeozones(query: String, setting: Boolean): Flow<Set<String>> =
        KeysFlow(
            dictionariesRepository.observeComplexFields(query),
            setting
        )
}
