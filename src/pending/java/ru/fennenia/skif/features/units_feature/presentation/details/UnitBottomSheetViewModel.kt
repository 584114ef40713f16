package ru.fennenia.skif.features.units_feature.presentation.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.api.RemoteDataSource
import app.bottomsheet.BottomSheetState
import app.calendar.DateItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.map3.MapController
import unitreport.UnitReportFlowUseCase
import ui.snackbar.UnitLastPointState

class UnitBottomSheetViewModel(
    private val mapRepository: MapController,
    private val remoteDataSource: RemoteDataSource,
    unitReportFlowUseCase: UnitReportFlowUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Throws IllegalArgumentException when "unit_id_param" is absent, so the ViewModel cannot be
     * created without a unit id.
     */
    private val param = requireNotNull(savedStateHandle.get<String>("unit_id_param"))

    private val loading = MutableStateFlow(false)
    private val selectedDate = MutableStateFlow<List<DateItem>?>(null)

    // Stays true until the first combined emission has started loading the unit data
    private var initialFetchPending: Boolean

    val currentUnit: StateFlow<UnitLastPointState?>

    init {
        val _state = mapRepository.observeEvents()
            .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(5_000), initialValue = BottomSheetState(null, null, null))

        // Set before combine is built, so the first emission sees true.
        initialFetchPending = true
        val flow = unitReportFlowUseCase(UnitReportFlowUseCase.Params(param))

        // combine emits only after the use-case flow has emitted once, because the other two are
        // StateFlows that already hold values.
        this.currentUnit = combine(flow, selectedDate, loading) { skifUnit, it, loading ->
            if (initialFetchPending) {
                // Launched separately so the transform is not blocked. The flag limits this to one
                // launch, even when WhileSubscribed restarts collection.
                viewModelScope.launch {
                    loadUnitData(remoteDataSource, skifUnit.id)
                }
                initialFetchPending = false
            }
            UnitLastPointState(skifUnit, it, loading)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    }
}
