/*
 * Keeps the report shown on a table screen in one state flow and exposes it as table data paired
 * with a paginator. persistState fetches the report's tracks and the column group dictionary at
 * the same time. It hands the tracks to the map controller, then stores the report with both
 * attached. Sorting re-sends the report request through the download use case and carries over the
 * column groups already loaded. highlightRow sends one row's tracks and marker to the map without
 * changing the stored report.
 */
package app.reports

import app.chronology.report.ReportData
import app.chronology.report.RowHeader
import app.chronology.report.TableData
import app.chronology.report.TableTrack
import app.chronology.report.copy
import app.data.api.RemoteDataSource
import app.map.state.SaveReportUseCase
import app.map3.MapController
import app.paging.track.TrackDataSource
import app.reportstate.ReportDataStateContainer
import app.reports2.ReportPaginator
import app.reports3.DownloadReportUseCase
import app.reports3.ShareExcelUseCase
import app.repository3.TrackTypes.GeozoneId
import app.repository3.TrackTypes.GroupId
import app.repository3.TrackTypes.TrackRequestParam
import app.repository3.TrackTypes.UnitId
import app.util.toGroupList
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import track.model.Track

class TableReportInteractor @Inject constructor(
    val mapRepository: MapController,
    private val reportRepository2: TrackDataSource,
    private val reportSender: DownloadReportUseCase,
    private val remoteDataSource: RemoteDataSource,
    val reportConverter: ShareExcelUseCase,
    saveReportUseCase: SaveReportUseCase,
) : ReportDataStateContainer(
    saveReportUseCase,
    reportSender,
) {
    /**
     * Null until a report is emitted or persisted; each write replaces the whole report, and every
     * override below reads or writes this one field.
     */
    val state = MutableStateFlow<ReportData?>(null)
    /**
     * Each emission builds a fresh paginator for the new report, and a null report maps to null
     * table data.
     */
    val stateFlow: Flow<TableData?> = state.map { report ->
        report?.let {
            TableData(
                it,
                ReportPaginator(
                    it,
                    reportSender,
                ),
            )
        }
    }

    /** The table with its paginator, as the table screen collects it. */
    val tableData: Flow<TableData?>
        get() = stateFlow

    /**
     * Drops the cached tracks of this report. The cache is cleared in the background, so callers
     * that cannot suspend (a view model being cleared) can use it.
     */
    fun clearTracks() {
        // The launched job is tied to no caller's lifecycle, so it keeps running after the view
        // model that started it is gone.
        GlobalScope.launch { reportRepository2.clear() }
    }

    override suspend fun persistState(report: ReportData) {
        coroutineScope {
            // A report without a table is left alone: nothing is fetched and the state is not
            // written.
            val table = report.table ?: return@coroutineScope
            val fromDate = table.dateFrom
            val toDate = table.dateTo
            val units = report.request.units?.map { UnitId(it.id) }
            val groups = report.request.groups?.map { GroupId(it.id) }

            // Both requests run in parallel inside coroutineScope; if either throws, the other is
            // cancelled, the exception propagates and the state keeps its old value.
            val deferredTrack = async {
                reportRepository2.getTrack(
                    TrackRequestParam(
                        dateFrom = fromDate,
                        dateTo = toDate,
                        units = units,
                        groups = groups,
                        zoom = 18,
                    )
                )
            }

            val deferredGroups = async {
                remoteDataSource.api.getDictionary("column_group").toGroupList()
            }

            val daysTrack = deferredTrack.await()
            val track = TableTrack(tracks = daysTrack)

            // The map gets the tracks before the group dictionary is awaited, so it does not wait
            // on that second request.
            mapRepository.setSelectedDay(track, true)

            val groupList = deferredGroups.await()
            val newTable = table.copy(groups = groupList)
            val updatedReport =
                report.copy(tableTrack = track, table = newTable)
            state.value = updatedReport
        }
    }

    override fun emitState(report: ReportData) {
        this.state.value = report
    }

    override fun currentState(): ReportData? {
        return state.value
    }

    override suspend fun saveReport(): ReportData? {
        // A failed or repeated save (null) keeps the report that is shown.
        return super.saveReport()?.also {
            state.value = it
        }
    }


    /**
     * On success, the new table takes the groups of the report held before the request, since the
     * reloaded table's own groups are replaced. The stored request becomes the re-sorted one. On
     * failure the state is unchanged.
     */
    suspend fun reloadReport(rfreshToken: String, isGroup: Boolean) {
        val report = state.value ?: return
        val newReport = report.request.copy(
            sortField = rfreshToken,
            sortDesc = isGroup,
        )
        reportSender(newReport).onSuccess {
            val table = it.table?.copy(groups = report.table?.groups)
            // If the state was cleared while the request ran, it stays null rather than being
            // rebuilt from the response.
            state.update { rep ->
                rep?.copy(table = table, request = newReport) ?: return@update null
            }
        }

    }

    /** Reloads the report sorted by the column [sortField], descending when [sortDesc]. */
    suspend fun sortColumn(sortField: String, sortDesc: Boolean) = reloadReport(sortField, sortDesc)

    /**
     * The stored report is never changed here; only the map receives a new selection. Without a
     * trip range nothing is fetched, and the report's stored tracks are shown with no highlight.
     */
    suspend fun highlightRow(column: RowHeader) {
        val report = state.value ?: return

        val selectedDayStateFlow = report.tableTrack
        var track = selectedDayStateFlow?.tracks
        var select: Track? = null
        val dateRage = column.tripRange
        // A null or empty unit list counts as a single-object row, for example unitsIds = [] gives
        // groups = false.
        val groups = column.unitsIds?.isNotEmpty() ?: false
        val track3 = dateRage?.run {
            reportRepository2.getTrack(
                TrackRequestParam(
                    dateFrom = dateRage.from,
                    dateTo = dateRage.to,
                    units = column.unitsIds?.map { UnitId(it) } ?: column.objectId?.let { listOf(UnitId(it)) },
                    groups = null,
                    geozones = column.geozones?.map { GeozoneId(it) },
                    zoom = 18,
                    forceRequestGroup = groups
                )
            )
        }
        // For a single-object row the first returned track is highlighted over the report's stored
        // tracks; for a group row the returned tracks replace them and nothing is highlighted.
        if (!groups) {
            select = track3?.getOrNull(0)?.track
        }
        // Without a trip range the current tracks are kept
        if (groups && dateRage != null) {
            track = track3
        }
        mapRepository.setSelectedDay(
            TableTrack(
                highlight = select,
                marker = column.marker,
                tracks = track,
            ),
            false
        )
    }
}
