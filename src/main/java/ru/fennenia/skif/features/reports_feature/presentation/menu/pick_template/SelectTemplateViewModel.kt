/*
 * Exposes the use case's result, loaded with a Unit argument, as a state flow that starts at null,
 * and passes the report menu holder on unchanged.
 */
package ru.fennenia.skif.features.reports_feature.presentation.menu.pick_template

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.report.ReportViewModel
import app.reports.templates.CompanyUnitUseCase

internal class SelectTemplateViewModel(
    useCase: CompanyUnitUseCase,
    reportMenuStateHolder: ReportViewModel
) : ViewModel() {
    val reportMenuState = reportMenuStateHolder
    /**
     * The load stops 5000 ms after the last subscriber leaves.
     */
    val uiState = useCase.load(Unit).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = null
    )
}
