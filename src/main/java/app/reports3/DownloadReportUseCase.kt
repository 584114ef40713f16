/*
 * Sends a report request to the remote API and turns the response into ReportData in one of three
 * shapes: a chart, a chronology of events with totals, or a table of cells. doExecute and the
 * companion Params builder work with Param, and doExecute turns a Param into a ReportRequest for
 * invoke, where all conversion happens. The report key picks the path: "chart" goes to
 * ReportChartBuilder, and "chronology" goes to the event walk only when the request sets
 * mapChronology. Anything else becomes rows of cells keyed by the filtered columns. The table path
 * takes marker context from reportMapper, the chronology path from chronologyMapper.
 */
package app.reports3

import app.chronology.report.Cell
import app.chronology.report.ChartReport
import app.chronology.report.ColumnHeader
import ru.fennenia.skif.model.ReportColumn
import app.chronology.report.ChronologyEvent
import app.chronology.report.ChronologyReport
import app.chronology.report.ChronologySum
import app.chronology.report.EventType
import app.chronology.report.ReportData
import app.chronology.report.ReportObject
import app.chronology.report.RowHeader
import app.chronology.report.TableReport
import app.data.api.RemoteDataSource
import app.errors.EmptyReportError
import app.ui.sheet2.ConnectorType
import app.usecase.BaseSuspendUseCase
import org.joda.time.DateTime
import org.joda.time.Period
import com.google.gson.Gson
import util.date.DateFormats
import java.util.Date
import mapper.ReportMapper
import kotlin.text.toIntOrNull
import kotlin.text.removeSurrounding
import report.column.ReportColumnFilter
import report.column.ReportColumnMapper
import report.column.ReportContextHolder
import reports.ReportChartBuilder
import ru.fennenia.skif.model.ColumnHolder
import ru.fennenia.skif.model.IdHolder
import ru.fennenia.skif.model.ReportRequest
import ru.fennenia.skif.model.ReportResponse

class DownloadReportUseCase(
    private val remoteDataSource: RemoteDataSource,
    private val gson: Gson,
    private val reportMapper: ReportMapper,
    private val chronologyMapper: ReportContextHolder,
    private val chartUseCase: ReportChartBuilder,
) : BaseSuspendUseCase<DownloadReportUseCase.Param, Result<ReportData>>() {

    /**
     * Null unit or group in reportObject leaves that id list null in the request, and a null
     * offset is sent as 0.
     */
    data class Param(
        val tableId: String,
        val dateFrom: Date,
        val dateTo: Date,
        val reportObject: ReportObject,
        val showTotals: Boolean,
        val additionalColumns: List<ColumnHolder>? = null,
        val max: Int? = null,
        val offset: Int? = null,
        val mapChronology: Boolean = false
    )

    companion object {
        /** A download of table [tableUuid] for [obj] over the period, [max] rows per page. */
        @Suppress("FunctionName")
        fun Params(
            tableUuid: String,
            dateFrom: Date,
            dateTo: Date,
            obj: ReportObject,
            showTotalsRow: Boolean,
            additionalColumns: List<ColumnHolder>? = null,
            max: Int? = null,
        ): Param = Param(
            tableId = tableUuid,
            dateFrom = dateFrom,
            dateTo = dateTo,
            reportObject = obj,
            showTotals = showTotalsRow,
            additionalColumns = additionalColumns,
            max = max,
        )
    }

    /**
     * Each id list holds one element, so a request names at most one unit, one group and one
     * template table.
     */
    override suspend fun doExecute(param: Param): Result<ReportData> {
        val templateTables = listOf(IdHolder(param.tableId))
        val unitIds = param.reportObject.unit?.let { listOf(IdHolder(it.id)) }
        val groupIds = param.reportObject.group?.let { listOf(IdHolder(it.id)) }
        return invoke(
            ReportRequest(
                units = unitIds,
                groups = groupIds,
                templateTables = templateTables,
                from = param.dateFrom,
                to = param.dateTo,
                selectedColumns = param.additionalColumns,
                showOnlyTotals = param.showTotals,
                max = param.max,
                offset = param.offset ?: 0,
                mapChronology = param.mapChronology
            )
        )
    }

    /** Downloads the report [param] describes, as [doExecute] does; Java callers reach it as run. */
    @JvmName("run")
    suspend fun run(param: Param): Result<ReportData> = invoke(param)

    /** The same download as invoke, for callers that name the request. */
    suspend fun execute(request: ReportRequest): Result<ReportData> = invoke(request)

    suspend operator fun invoke(request: ReportRequest): Result<ReportData> {
        // The unchecked_cast suppression sits on this declaration, which takes the result of
        // mapResult(gson) as typed Result<ReportResponse>.
        @Suppress("unchecked_cast") val reportResult: Result<ReportResponse> = remoteDataSource.api
            .getReportsInfo(request)
            .mapResult(gson)

        // TODO useless?
        if (reportResult.getOrNull()?.report?.rows?.isEmpty() == true) {
            // Fires only for a successful response whose rows list is present and empty; null rows
            // or a failed call go on to map.
            return Result.failure(EmptyReportError())
        }
        // Result.map is inline, so the return statements inside the lambda return from invoke
        // itself, and only the chart branch produces the map value. Kotlin's map does not catch
        // exceptions from the lambda, so the error for a missing table id propagates out of
        // invoke.
        return reportResult.map { apiReport ->
            val report = apiReport.report
            // A null report or any other key falls to the false branch.
            when (report?.key == "chart") {
                true -> {
                    val report = chartUseCase.execute(
                        ReportChartBuilder.ReportParams(
                            apiReport,
                            request.from,
                            request.to
                        )
                    )
                    ReportData(
                        chart = report as ChartReport,
                        request = request
                    )
                }
                false -> {
                    val rows = report?.rows ?: emptyList()
                    val columns = report?.reportColumns ?: emptyList()
                    val markerContext = reportMapper.context

                    if (report?.key == "chronology" && request.mapChronology) {
                        val chronologyEvents = mutableListOf<ChronologyEvent>()

                        // Gives each event a connector so that consecutive trips draw as one
                        // joined line. For the row types Trips, Trips, Stays the connectors are
                        // START, INLINE, END. Another type after NONE or END gets NONE, and after
                        // START or INLINE it gets INLINE.
                        var lastValidEvent = ConnectorType.NONE
                        for (row in rows) {
                            val chronologyType =
                                EventType.values()
                                    .find { it.key == row["_type_chronology"] }
                            // Rows whose _type_chronology matches no EventType key are skipped and
                            // leave the connector state untouched.
                            if (chronologyType == null) {
                                continue
                            }
                            lastValidEvent = when (chronologyType) {
                                EventType.Stays -> when (lastValidEvent) {
                                    ConnectorType.START, ConnectorType.INLINE -> ConnectorType.END
                                    else -> ConnectorType.NONE
                                }
                                EventType.Trips -> when (lastValidEvent) {
                                    ConnectorType.NONE, ConnectorType.END -> ConnectorType.START
                                    else -> ConnectorType.INLINE
                                }
                                else -> when (lastValidEvent) {
                                    ConnectorType.NONE, ConnectorType.END -> ConnectorType.NONE
                                    else -> ConnectorType.INLINE
                                }
                            }
                            val date = row["_start_time_chronology"]?.toString()
                                ?.let(DateFormats::parse)
                            // The connector state is already updated when this check runs, so a
                            // typed row with a missing or unparsable start time still moves the
                            // state even though it produces no event.
                            if (date == null) {
                                continue
                            }
                            val distance = row["_sum_distance"]?.toString()
                                ?.toDoubleOrNull()?.times(1E3) ?: 0.0
                            val datepoint = Period(row["_sum_datepoint"]?.toString()
                                ?.toDoubleOrNull()?.times(1E3)?.toLong() ?: 0)
                            val stuckedFillings = row["_stucked_fillings_chronology"]
                                ?.toString()?.toDoubleOrNull() ?: 0.0
                            chronologyEvents.add(
                                ChronologyEvent(
                                    datepoint = DateTime(date),
                                    type = chronologyType,
                                    connectorType = lastValidEvent,
                                    displayType = row["chronology_type"]?.toString(),
                                    address = row["last_address"]?.toString(),
                                    sumDatepoint = datepoint,
                                    sumDistance = distance,
                                    sumStuckedFillings = stuckedFillings,
                                    message = row["chronology_information"]?.toString(),
                                    tripRange = row.toDateRange(),
                                    marker = row.toTableMarker(chronologyMapper.context),
                                    rawData = row,
                                )
                            )
                        }

                        // Totals are recomputed from each event's rawData with the same 1000
                        // scaling, not from the event fields. Zero durations are skipped rather
                        // than added.
                        var allTrips = Period()
                        var allStays = Period()
                        var allDistance = 0.0
                        for (event in chronologyEvents) {
                            val datepoint = event.rawData["_sum_datepoint"]?.toString()
                                ?.toDoubleOrNull()?.times(1E3)?.toLong() ?: 0
                            // Only Trips events add distance. For example, two trips with
                            // _sum_distance "1.2" and "0.8" give allDistance 2000.0.
                            if (event.type == EventType.Trips) {
                                if (datepoint != 0L) {
                                    allTrips += Period(datepoint)
                                }
                                allDistance += event.rawData["_sum_distance"]?.toString()
                                    ?.toDoubleOrNull()?.times(1E3) ?: 0.0
                            }
                            // Stay time sums every event whose type has showAddress set, whatever
                            // its EventType.
                            if (event.type.showAddress) {
                                if (datepoint != 0L) {
                                    allStays += Period(datepoint)
                                }
                            }
                        }
                        return Result.success(
                            ReportData(
                                chronology = ChronologyReport(chronologyEvents, ChronologySum(
                                    allDistance,
                                    allTrips,
                                    allStays
                                )),
                                request = request
                            ))

                    }

                    // Column order here fixes the cell order in every row, since each row maps
                    // over reportColumns and reads row[column.key].
                    val reportColumns =
                        columns
                            .asSequence()
                            .filter(ReportColumnFilter.instance as (ReportColumn) -> Boolean)
                            .map(
                                ReportColumnMapper(request) as (ReportColumn) -> ColumnHeader
                            )
                            .toList()

                    val reportRows = rows.map { row ->
                        val dateRange = row.toDateRange()
                        val marker = row.toTableMarker(markerContext)
                        val unitId = row["_unit_id"]?.toString()
                        val unitName = row["unit_name"]?.toString()
                        // The row number drops the fraction of numeric values, so "7.0" becomes
                        // "7". A non-numeric value is kept as text, and an absent one becomes the
                        // text "null" through Kotlin's nullable toString.
                        val number = row["№"]?.toString()
                            ?.toDoubleOrNull()?.toInt()?.toString()
                            ?: row["№"].toString()
                        // A _units_ids value that is not a List leaves unitsIds null, and a
                        // present _geozone_id becomes a one-element list.
                        val unitsIds = (row["_units_ids"] as? List<*>)?.map { it.toString() }
                        val geozoneIds = row["_geozone_id"]?.toString()?.let { listOf(it) }
                        RowHeader(
                            number,
                            reportColumns.map { column ->
                                val value = row[column.key]
                                    .let {
                                        // Other values are narrowed in order Int, Double, then raw
                                        // string, so "42" gives 42, "3.5" gives 3.5 and "abc"
                                        // stays text. A missing key gives "-".
                                        if (it is Date)
                                            it // save as date but do not handle
                                        else it
                                            ?.toString()
                                            ?.let { value ->
                                                value.toIntOrNull()
                                                    ?: value.toDoubleOrNull()
                                                    ?: value // string
                                            }
                                            ?: "-"
                                    }
                                Cell(value, column)
                            },
                            unitsIds = unitsIds,
                            unitId = unitId,
                            geozoneIds = geozoneIds,
                            unitName = unitName,
                            dateRange = dateRange,
                            marker = marker
                        )
                    }
                    // A report with no name is labelled "No name".
                    val reportName = report?.name ?: "No name"
                    val tableReport = TableReport(
                        tableId = request.templateTables.first().id,
                        objectName = apiReport.groupName.notBlankOrElse { apiReport.unitName },
                        objectId = apiReport.groupId.notBlankOrElse {
                            // The object id falls back in order: the response group id through
                            // notBlankOrElse, then the unit id with surrounding brackets stripped
                            // ("[15]" gives "15"), then the first requested unit, then the first
                            // requested group. If all are missing, error throws
                            // IllegalStateException.
                            apiReport.unitId?.let { it.removeSurrounding("[", "]") }
                        } ?: request.units?.first()?.id
                        ?: request.groups?.first()?.id
                        ?: error("cannot map table without id"),
                        dateFrom = request.from,
                        dateTo = request.to,
                        reportName = reportName,
                        colHeaders = reportColumns,
                        rows = reportRows,
                        sortedColumnKey = request.sortField,
                        sortDesc = request.sortDesc,
                        maxRows = report?.maxRows ?: 0,
                        groups = emptyList(),
                        possibleColumns = report?.possibleColumns ?: emptyList(),
                        selectedColumns = report?.possibleColumns
                            ?.filter { possible ->
                                report.reportColumns?.any { selected ->
                                    possible.key == selected.key
                                } ?: false
                            }
                            ?: emptyList()
                    )
                    return Result.success(
                        ReportData(
                            table = tableReport,
                            request = request
                        )
                    )
                }
            }
        }
    }
}
