/*
 * Holds the report menu's state in an Orbit container that starts from a default
 * ReportMenuUiState. The container's onCreate hook runs StartMenuCoroutine, and later changes such
 * as the report period go through intents on the same container.
 */
package ru.fennenia.skif.features.reports_feature.presentation.menu

import androidx.lifecycle.ViewModel
import app.reports.menu.ReportMenuUiState
import app.reports.menu.StartMenuCoroutine
import app.reports.menu.UpdateDatesCoroutine
import org.joda.time.DateTime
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
    val stateHolder: ReportViewModel,
    val unitsProvider: UnitLookupQuery,
    val templatesProvider: ServerByGroupSource,
    val calendarProvider: TemplateByIdUseCase,
    val reportSettingsProvider: CompanyUnitsLoader,
    val totalsProvider: TemplatesInCompanyLoader,
    val navigator: LocationFlowSource,
    val flowNavigator: RemoveReportFromCacheUseCase,
) : ViewModel(), ContainerHost<ReportMenuUiState, Nothing> {

    /**
     * The initial state handed to onCreate is not used by start; the started coroutine works
     * through the intent scope instead.
     */
    override val container: Container<ReportMenuUiState, Nothing> =
        container(ReportMenuUiState(), onCreate = ::start)

    /** Sets the report period to run from [from] to [to], both ends in one state update. */
    fun updateDates(from: DateTime, to: DateTime) = intent { UpdateDatesCoroutine(from, to)(this) }

    private fun start(state: ReportMenuUiState) {
        intent {
            // The coroutine gets this view model, so it can reach the providers passed to the
            // constructor.
            StartMenuCoroutine(this@ReportMenuViewModel)(this)
        }
    }
}
