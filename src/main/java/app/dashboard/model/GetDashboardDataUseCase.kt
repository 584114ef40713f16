/*
 * Builds the dashboard data for a time interval. It fetches the finance report, then takes the
 * first emitted report template and unit list, and downloads a report for all units over the
 * interval with geo data turned on. The chronology events in that report are grouped by calendar
 * day into distance and filling chart points. A chart is kept only if at least one day has a
 * positive total. A missing template yields null, while a failed finance fetch or report download
 * leaves only that part null.
 */
package app.dashboard.model

import app.report2.ReportTemplateLoader
import app.reports3.DownloadReportUseCase
import app.usecase.BaseSuspendUseCase
import domain.units.ObserveUnitsQuery
import kotlinx.coroutines.flow.first
import org.joda.time.Interval
import ru.fennenia.skif.model.IdHolder
import ru.fennenia.skif.model.ReportRequest
import ru.fennenia.skif.model.SkifUnit
import util.prepareFlow

class GetDashboardDataUseCase(
    private val reportUseCase: GetReportRowsUseCase,
    private val reportRepository: DownloadReportUseCase,
    private val templateRepository: ReportTemplateLoader,
    private val unitRepository: ObserveUnitsQuery
) : BaseSuspendUseCase<GetDashboardDataUseCase.Param, DashboardData?>() {
    override suspend fun doExecute(param: Param): DashboardData? {
        val reportResult = reportUseCase.execute(Unit)
        // Returning here skips the report download, and the finance result fetched just above is
        // discarded.
        val template = templateRepository.observe(Unit).prepareFlow().first() ?: return null
        val units = unitRepository.observe(Unit).first() as List<SkifUnit>
        val request = ReportRequest(
            units = units.asSequence().distinctBy { it.id }.map { IdHolder(it.id) }.toList(),
            tables = listOf(IdHolder(template.id)),
            dateFrom = param.interval.start.toDate(),
            dateTo = param.interval.end.toDate(),
            geo = true
        )
        val reportData = reportRepository.execute(request).getOrNull()
        var hasDistance = false
        var hasFilling = false
        val distances = mutableListOf<Any>()
        val refills = mutableListOf<Any>()
        reportData?.let { data ->
            val events = data.chronology?.events
            if (events != null) {
                val grouped = events.groupBy { it.datepoint.toLocalDate() }
                // Per-day totals for the distance and filling charts
                grouped.forEach { day, dayEvents ->
                    val dayDistance = dayEvents.sumOf { it.distance }
                    // Days whose totals are zero still add points, so every event day is charted.
                    // For example, days with 0 and 12 give two distance points, and the chart is
                    // kept because of the 12.
                    if (dayDistance > 0) {
                        hasDistance = true
                    }
                    distances += ChartPoint(day, dayDistance)
                    val dayFilling = dayEvents.sumOf { it.filling }
                    if (dayFilling > 0) {
                        hasFilling = true
                    }
                    refills += ChartPoint(day, dayFilling)
                }
            }
        }
        val charts = mutableListOf<DashboardChart>()
        if (hasDistance) {
            charts += DashboardChart("Суммарный пробег", param.interval, ChartType.Distance, distances)
        }
        if (hasFilling) {
            charts += DashboardChart("Сливы", param.interval, ChartType.Filling, refills)
        }
        val period = param.interval
        val financeData = reportResult.getOrNull()
        return DashboardData(period, financeData, reportData, charts)
    }

    data class Param(val interval: Interval)
}
