package app.chronology.report

import android.graphics.drawable.Drawable
import app.reports2.ReportPaginator
import java.util.Date
import app.ui.sheet2.ConnectorType
import org.joda.time.DateTime
import org.joda.time.Period
import ru.fennenia.skif.model.ColumnHolder
import ru.fennenia.skif.model.ComplexField
import ru.fennenia.skif.model.ReportRequest
import track.model.Track
import track.model.TrackData

/*
 * Kotlin forms (named and default arguments, copy) of the report model classes, which are plain
 * Java classes. Each builder's parameter list starts differently from the Java constructor's, so
 * a positional call with the constructor's own argument types still reaches the constructor.
 */

/** A report with any of its parts; [request] is the request that produced it. */
fun ReportData(
    request: ReportRequest,
    table: TableReport? = null,
    tableTrack: TableTrack? = null,
    chart: ChartReport? = null,
    chronology: ChronologyReport? = null,
    saved: Boolean = false,
): ReportData = ReportData(table, tableTrack, chart, chronology, saved, request)

fun ReportData.copy(
    table: TableReport? = this.table,
    tableTrack: TableTrack? = this.tableTrack,
    chart: ChartReport? = this.chart,
    chronology: ChronologyReport? = this.chronology,
    saved: Boolean = this.saved,
    request: ReportRequest = this.request,
): ReportData = ReportData(table, tableTrack, chart, chronology, saved, request)

/** A table report; the column sets and lists are stored as given. */
fun TableReport(
    tableId: String,
    dateFrom: Date,
    dateTo: Date,
    colHeaders: List<ColumnHeader>,
    rows: List<RowHeader>,
    possibleColumns: List<ColumnHolder>,
    selectedColumns: List<ColumnHolder>,
    objectName: String? = null,
    objectId: String? = null,
    reportName: String? = null,
    sortedColumnKey: String? = null,
    sortDesc: Boolean? = null,
    maxRows: Int = 0,
    groups: List<ComplexField>? = null,
): TableReport = TableReport(
    tableId, objectName, objectId, dateFrom, dateTo, reportName, colHeaders, rows,
    sortedColumnKey, sortDesc, maxRows, groups, possibleColumns, selectedColumns
)

fun TableReport.copy(
    tableId: String = this.tableId,
    objectName: String? = this.objectName,
    objectId: String? = this.objectId,
    dateFrom: Date = this.dateFrom,
    dateTo: Date = this.dateTo,
    reportName: String? = this.reportName,
    colHeaders: List<ColumnHeader> = this.colHeaders,
    rows: List<RowHeader> = this.rows,
    sortedColumnKey: String? = this.sortedColumnKey,
    sortDesc: Boolean? = this.sortDesc,
    maxRows: Int = this.maxRows,
    groups: List<ComplexField>? = this.groups,
    possibleColumns: List<ColumnHolder> = this.possibleColumns,
    selectedColumns: List<ColumnHolder> = this.selectedColumns,
): TableReport = TableReport(
    tableId, objectName, objectId, dateFrom, dateTo, reportName, colHeaders, rows,
    sortedColumnKey, sortDesc, maxRows, groups, possibleColumns, selectedColumns
)

/**
 * One table row: [data] is the row's header value (its number), [unitId] and [unitName] the
 * object the row is about, [unitsIds] the units of a group row.
 */
fun RowHeader(
    data: String,
    cells: List<Cell>,
    unitId: String? = null,
    unitsIds: List<String>? = null,
    geozoneIds: List<String>? = null,
    unitName: String? = null,
    dateRange: DateRange? = null,
    marker: TableMarker? = null,
): RowHeader = RowHeader(
    data, ArrayList(cells), unitsIds?.let { ArrayList(it) }, unitId, geozoneIds, unitName, dateRange, marker
)

/** The tracks a table report shows on the map, with the highlighted track and row marker. */
fun TableTrack(
    tracks: List<TrackData>? = null,
    highlight: Track? = null,
    marker: TableMarker? = null,
): TableTrack = TableTrack(highlight, marker, tracks)

/**
 * One chronology event. [sumStuckedFillings] is the event's filling value.
 */
fun ChronologyEvent(
    datepoint: DateTime,
    type: EventType,
    connectorType: ConnectorType,
    displayType: String? = null,
    address: String? = null,
    sumDatepoint: Period = Period(0L),
    sumDistance: Double = 0.0,
    sumStuckedFillings: Double = 0.0,
    message: String? = null,
    tripRange: DateRange? = null,
    marker: TableMarker = TableMarker(null, null, null),
    rawData: Map<String, Any?> = emptyMap(),
    typeIcon: Drawable? = null,
    unitName: String? = null,
): ChronologyEvent = ChronologyEvent(
    datepoint, type, connectorType, typeIcon, unitName, displayType, address, sumDatepoint,
    sumDistance, sumStuckedFillings, message, tripRange, marker, rawData
)

/** A loaded table page ([data]) with the paginator that loads the other pages. */
fun TableData(
    paginator: ReportPaginator?,
    data: ReportData,
): TableData = TableData(data, paginator)
