/*
 * Holds a report's state and saves it. Subclasses supply the current ReportData and how to emit or
 * persist it. The base class drives saving and column changes through the two use cases.
 * saveReport first reloads the full table when only some rows are loaded, then stores a copy
 * marked saved.
 */
package app.reportstate

import app.chronology.report.ReportData
import app.chronology.report.copy
import app.map.state.SaveReportUseCase
import app.reports3.DownloadReportUseCase
import ru.fennenia.skif.model.ColumnHolder

abstract class ReportDataStateContainer(
    val stateStore: SaveReportUseCase,
    val reportRepository: DownloadReportUseCase,
) {

    abstract fun currentState(): ReportData?

    open suspend fun saveReport(): ReportData? {
        var report = currentState()
        // Nothing is stored when there is no report or it is already marked saved, so a repeated
        // call after a save returns null.
        if (report == null || report.saved) return null
        // Only part of the rows is loaded: fetch the whole table before saving
        report.table?.let {
            // For example, maxRows 500 with 100 loaded rows triggers a refetch with max and offset
            // cleared. If that fetch fails, the partial table is saved as it is.
            if (it.maxRows != it.rows.size) {
                reportRepository
                    .execute(report.request.copy(
                            max = null,
                            offset = null,
                        ))
                    .getOrNull()
                    ?.let { report = report?.copy(table = it.table) }
            }
        }
        return stateStore.execute(SaveReportUseCase.Param(report!!.copy(saved = true)))
    }

    abstract fun emitState(data: ReportData)
    abstract suspend fun persistState(data: ReportData)

    suspend fun updateWithNewColumns(requiredColumns: List<ColumnHolder>): Result<ReportData> {
        val report = currentState()
        // Fails without calling the repository when there is no current report or it has no
        // request. On success the new columns' data is emitted but not persisted.
        val request = report?.request ?: return Result.failure(IllegalStateException("cannot find report request"))
        return reportRepository
            .execute(request.copy(
                    selectedColumns = requiredColumns,
                ))
            .onSuccess { emitState(it) }
    }
}
