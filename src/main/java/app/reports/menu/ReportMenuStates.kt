package app.reports.menu

import app.chronology.report.ReportObject
import app.report.ReportMenuState
import domain.units.CompanyUnitsLoader
import org.joda.time.DateTime
import ru.fennenia.skif.model.CachedReport
import ru.fennenia.skif.model.ReportTemplate
import ru.fennenia.skif.model.SkifUnit

/** A copy of this menu state with the given fields replaced. */
internal fun ReportMenuState.copy(
    currentObject: ReportObject? = this.currentObject,
    template: ReportTemplate? = this.template,
    dateFrom: DateTime = this.dateFrom,
    dateTo: DateTime = this.dateTo,
    showTotals: Boolean = this.showTotals,
): ReportMenuState = ReportMenuState(currentObject, template, dateFrom, dateTo, showTotals)

/** The report menu screen state: the menu choices and the saved reports to open. */
internal fun ReportMenuUiState(
    cachedReports: List<CachedReport>,
    menuState: ReportMenuState,
): ReportMenuUiState = ReportMenuUiState(menuState, cachedReports)

/** The unit the report menu preselects: any unit of the current company, or null without one. */
internal suspend fun CompanyUnitsLoader.execute(param: Unit): SkifUnit? = loadUnits() as? SkifUnit
