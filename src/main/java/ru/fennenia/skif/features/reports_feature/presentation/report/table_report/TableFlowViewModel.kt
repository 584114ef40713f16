package ru.fennenia.skif.features.reports_feature.presentation.report.table_report

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import app.map3.MapController
import app.prefs.PreferencesManager
import app.reports.TableReportInteractor
import androidx.lifecycle.viewModelScope
import stores.stateFlowOf
import app.reports.tableflow.collectFocus
import app.reports.tableflow.updateTableWithNewColumns
import app.reports.tableflow.CollectTableAction
import app.reports.tableflow.GoToPageAction
import app.reports.tableflow.HighlightFlagFlow
import app.reports.tableflow.HighlightIndexFlow
import app.reports.tableflow.HighlightRowAction
import app.reports.tableflow.HighlightRowFlow
import app.reports.tableflow.HighlightedRowFlow
import app.reports.tableflow.PageSizeFlow
import tablereport.TableReportState
import app.chronology.report.TableTrack

class TableFlowViewModel @Inject constructor(
    val tableInteractor: TableReportInteractor,
    val preferencesManager: PreferencesManager,
    mapRepository: MapController,
) : ViewModel() {

    val mutableState = stateFlowOf(TableReportState(0))

    @JvmField
    val state: StateFlow<TableReportState> = mutableState.asStateFlow()

    init {
        // Both collectors run in this view model's scope, so they stop when the view model is
        // cleared.
        viewModelScope.launch { CollectTableAction(this@TableFlowViewModel).collectTable() }
        collectFocus(mapRepository)

        // Highlighting reruns when any of these five values changes; distinct drops state updates
        // that leave a value unchanged, so unrelated updates do not re-trigger it.
        combine(
                    HighlightFlagFlow(state).distinctUntilChanged(),
                    HighlightRowFlow(state).distinctUntilChanged(),
                    HighlightIndexFlow(state).distinctUntilChanged(),
                    PageSizeFlow(state).distinctUntilChanged(),
                    HighlightedRowFlow(state).distinctUntilChanged(),
                HighlightRowAction(this)::invoke,
            ).launchIn(
            viewModelScope,
        )
    }

    override fun onCleared() {
        // Interactor state, report repository and map are reset here so this report's data is not
        // left in them.
        tableInteractor.state.value = null
        tableInteractor.clearTracks()
        tableInteractor.mapRepository.setSelectedDay(TableTrack(), false)
    }

    // Converts an absolute row index into an index within the current page.
    fun localIndex(index: Int): Int {
        val currentState = state.value
        // Example: page 2, pageSize 20, index 45 gives 45 - 40 = 5. An index before the current
        // page gives a negative result.
        return index - (currentState.currentPage * currentState.pageSize)
    }

    fun selectRow(index: Int) {
        viewModelScope.launch { GoToPageAction(this@TableFlowViewModel, index).goToPage() }
    }

    /** Marks the row with global [index] as selected, turning to its page. */
    fun updateSelectedRowIndex(index: Int) = app.reports.tableflow.UpdateSelectedRowIndexAction(this, index)()

    /** Turns to the next page. */
    fun nextPage() = app.reports.tableflow.NextPageAction(this)()

    /** Sorts the table by [columnHeader], in this view model's scope. */
    fun sortColumn(columnHeader: app.chronology.report.ColumnHeader) =
        viewModelScope.launch { app.reports.tableflow.SortColumnAction(this@TableFlowViewModel, columnHeader)() }

    /** Shows [columns] as the table's additional columns, in this view model's scope. */
    fun updateColumns(columns: List<ru.fennenia.skif.model.ColumnHolder>) =
        viewModelScope.launch { updateTableWithNewColumns(columns) }

    /** Stores [size] as the rows per page, in this view model's scope. */
    fun updatePageSize(size: Int) =
        viewModelScope.launch { app.reports.tableflow.UpdatePageSizeAction(this@TableFlowViewModel, size)() }

    /** Shares the report (Excel, or PDF / Word as flagged), in this view model's scope. */
    fun shareReport(isPdf: Boolean, isWord: Boolean, context: android.content.Context) =
        viewModelScope.launch { app.reports.tableflow.ShareReportAction(this@TableFlowViewModel, isPdf, isWord, context)() }
}
