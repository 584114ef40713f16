/*
 * Mirrors the map controller's table track into the view model's focus state while the view model
 * scope runs; only changed highlights are written.
 */
package app.reports.tableflow

import androidx.lifecycle.viewModelScope
import focus.Highlight
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.map3.MapController
import mapper.toReportItem
import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel

internal fun TableFlowViewModel.collectFocus(repository: MapController) = viewModelScope.launch {
    val track = repository.state.map { it.tableTrack }.distinctUntilChanged()
    // A null track still yields a highlight, with both bounds and position null.
    val highlight = track.map {
        Highlight(
            // Fall back to the track itself when it carries no highlight bounds
            bounds = it?.highlight?.bounds ?: it?.toReportItem(),
            position = it?.marker?.position,
        )
    }.distinctUntilChanged()

    // Each distinct highlight replaces the focus field.
    highlight.collectLatest { highlight ->
        mutableState.update { it.copy(focus = highlight) }
    }
}
