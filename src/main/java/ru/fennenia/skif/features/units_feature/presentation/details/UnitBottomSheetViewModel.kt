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
import app.data.result.Result
import kotlinx.coroutines.flow.map
import ru.fennenia.skif.model.IdHolder
import ru.fennenia.skif.model.MonitoringExtra
import ru.fennenia.skif.model.MonitoringExtraRequest
import ru.fennenia.skif.model.SkifUnit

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
    private val selectedDate = MutableStateFlow<List<MonitoringExtra>?>(null)

    // Stays true until the first combined emission has started loading the unit data
    private var initialFetchPending: Boolean

    val currentUnit: StateFlow<UnitLastPointState?>

    init {
        val _state = mapRepository.observeEvents()
            .stateIn(scope = viewModelScope, started = SharingStarted.WhileSubscribed(5_000), initialValue = BottomSheetState(null, null, null))

        // Set before combine is built, so the first emission sees true.
        initialFetchPending = true
        val flow = unitReportFlowUseCase(UnitReportFlowUseCase.Params(param)).map { it as SkifUnit }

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

    /**
     * Loads the unit's track for the period and opens it on the map. trackLoading stays true
     * until the track has loaded (or failed to); without a current unit nothing happens.
     */
    fun loadTrack(dateFrom: java.util.Date, dateTo: java.util.Date) {
        val unit = currentUnit.value?.unit ?: return
        loading.value = true
        mapRepository.requestReport(unit, dateFrom, dateTo, object : ui.snackbar.SnackbarAction {
            override fun invoke() {
                loading.value = false
            }
        })
    }

    /**
     * Asks the server for the unit's extra monitoring values (POST monitoring_extra); the card
     * shows them once they arrive. A failed request leaves the extras as they were.
     */
    private suspend fun loadUnitData(remoteDataSource: RemoteDataSource, unitId: String) {
        val response = remoteDataSource.api.getMonitoringExtra(MonitoringExtraRequest(listOf(IdHolder(unitId))))
        if (response is Result.Success) {
            selectedDate.value = response.value
        }
    }
}
