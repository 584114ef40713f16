package ru.fennenia.skif.features.home_feature.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bottomsheet.BottomSheetState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import ru.fennenia.skif.main_feature.data.repository.CompanyState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import mainstate.LoadingErrorStateFlow
import domain.MainRepository
import mainstate.MainStateHolder
import app.map3.MapController
import ru.fennenia.skif.main_feature.data.repository.LoadingState
import ui.snackbar.SnackbarMessage

class VelroTixViewModel(
    private val mapRepository: MapController,
    mainStateHolder: MainStateHolder,
    mainRepository: MainRepository,
) : ViewModel() {
    // Emits only when the first non-null bottom sheet content changes
    val mapState = mapRepository.observeEvents().distinctUntilChangedBy { state ->
        state.trackPlayer ?: state.unit ?: state.notification
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), BottomSheetState(null, null, null))

    /**
     * Stays null until the first loading or error state arrives.
     */
    val loadingErrorState = LoadingErrorStateFlow(mainStateHolder.repository.state)
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /** The bottom sheet content (see [mapState]). */
    val state get() = mapState

    /** The company state (see [loadingErrorState]), as the home screen's Java code reads it. */
    @JvmField
    val companyState: StateFlow<CompanyState?> = loadingErrorState

    private val mainRepositoryRef: MainRepository = mainRepository

    /**
     * The snackbar's action: the heat map message hides the heat map, the network error message
     * loads the data again.
     */
    fun onSnackbarAction(message: SnackbarMessage) {
        when (message) {
            is SnackbarMessage.HeatmapSnackbarMessage -> mapRepository.hideHeatMap()
            is SnackbarMessage.NetworkErrorMessage -> mainRepositoryRef.loadAll(viewModelScope)
        }
    }

    // The heatmap message takes priority over the network error message
    val snackbarState = combine(
        mainRepository.state
            .map { it.loadingState is LoadingState.Error }
            .distinctUntilChanged(),
        mapRepository.state
            .map { it.heatMapData?.isNotEmpty() == true }
            .distinctUntilChanged()
    ) { loadingError, showHeatMapData ->
        when {
            // Both inputs are reduced to Booleans and deduplicated, so other changes to either
            // state do not re-run this. Only the initial null is seen until both flows have
            // emitted once.
            showHeatMapData -> SnackbarMessage.HeatmapSnackbarMessage.instance
            // Only shown while no heatmap data is present.
            loadingError -> SnackbarMessage.NetworkErrorMessage.instance
            else -> null
        }
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

    /** The message to show in the snackbar (see [snackbarState]). */
    val downloadErrors get() = snackbarState
}
