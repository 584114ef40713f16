package app.dashboard.model

import app.chronology.report.ChronologyEvent
import app.chronology.report.ReportData
import app.data.api.RemoteApi
import app.data.result.Result
import java.util.Date
import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import ru.fennenia.skif.model.IdHolder
import ru.fennenia.skif.model.ReportRequest
import ru.fennenia.skif.model.ReportResponse

/** One day's total of a dashboard chart, dated at the day's midnight. */
internal fun ChartPoint(day: LocalDate, total: Double): ChartValue =
    ChartValue(day.toDateTime(LocalTime.MIDNIGHT), total.toFloat())

/** A dashboard chart with a fresh chart id. */
internal fun DashboardChart(label: String, interval: Interval, type: ChartType, values: List<Any>): DashboardChart =
    DashboardChart(label, interval, type, ArrayList<Any?>(values))

/** The dashboard for [interval]: the finance report, the chronology report and its charts. */
internal fun DashboardData(
    interval: Interval,
    finance: FinanceReport?,
    chronology: ReportData?,
    charts: List<DashboardChart>,
): DashboardData = DashboardData(interval, finance, chronology, ArrayList<Any>(charts))

/** The distance the event covers, in meters. */
internal val ChronologyEvent.distance: Double
    get() = sumDistance

/** The fuel volume of the event (filled or drained). */
internal val ChronologyEvent.filling: Double
    get() = fillingValue

/**
 * The chronology report request of the dashboard: [tables] of the template for [units] over the
 * period; [geo] asks for the rows mapped to chronology events.
 */
internal fun ReportRequest(
    units: List<IdHolder>?,
    tables: List<IdHolder>,
    dateFrom: Date,
    dateTo: Date,
    geo: Boolean,
): ReportRequest = ReportRequest(
    units = units,
    templateTables = tables,
    from = dateFrom,
    to = dateTo,
    mapChronology = geo,
)

/** The finance report (the services of the user's units); [body] is the JSON filter. */
internal suspend fun RemoteApi.getReport(body: String): Result<ReportResponse> = getServices(body)
