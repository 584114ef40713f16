package ru.fennenia.skif.features.reports_feature.presentation.menu

import androidx.lifecycle.ViewModel
import app.map.state.LocationFlowSource
import app.map.state.RemoveReportFromCacheUseCase
import app.report.ReportViewModel
import app.reports.templates.TemplateByIdUseCase
import app.reports.templates.TemplatesInCompanyLoader
import app.server.query.ServerByGroupSource
import domain.units.CompanyUnitsLoader
import domain.units.UnitLookupQuery
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.viewmodel.container

class ReportMenuViewModel(
    private val stateHolder: ReportViewModel,
    private val unitsProvider: UnitLookupQuery,
    private val templatesProvider: ServerByGroupSource,
    private val calendarProvider: TemplateByIdUseCase,
    private val reportSettingsProvider: CompanyUnitsLoader,
    private val totalsProvider: TemplatesInCompanyLoader,
    private val navigator: LocationFlowSource,
    private val flowNavigator: RemoveReportFromCacheUseCase,
) : ViewModel(), ContainerHost<ReportMenuUiState, Nothing> {

    /**
     * onCreate runs start once, when the container is first created.
     */
    override val container: Container<ReportMenuUiState, Nothing> =
        container(ReportMenuUiState(), onCreate = ::start)

    /**
     * The menu does not own the report parameters. It mirrors the shared holder for the
     * container's lifetime, copying each emitted value into the UI state.
     */
    private fun start(state: ReportMenuUiState) {
        intent {
            stateHolder.state.collect { params ->
                reduce { this.state.copy(params = params) }
            }
        }
    }
}
