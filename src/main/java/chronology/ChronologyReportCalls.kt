package chronology

import app.chronology.report.ChronologyReport
import app.chronology.report.ReportData
import app.chronology.report.ReportObject
import app.data.result.Result
import app.reports3.DownloadReportUseCase
import app.result.HttpErrorException
import ru.fennenia.skif.model.ColumnHolder
import java.util.Date

/**
 * A chronology download of template table [objectId] for [paramObjects] from [since] to [until].
 * [detailed] asks for the totals as well; [filters] are extra columns. The report is always mapped
 * to chronology events. [silent] requests report no error of their own, which the download never
 * does, so it changes nothing here.
 */
@Suppress("UNUSED_PARAMETER")
internal fun DownloadReportUseCase.Companion.Params(
    objectId: String,
    until: Date,
    since: Date,
    paramObjects: ReportObject,
    detailed: Boolean,
    filters: List<ColumnHolder>?,
    silent: Boolean,
): DownloadReportUseCase.Param = DownloadReportUseCase.Param(
    tableId = objectId,
    dateFrom = since,
    dateTo = until,
    reportObject = paramObjects,
    showTotals = detailed,
    additionalColumns = filters,
    mapChronology = true,
)

/** The downloaded data, or null for a failed download. */
internal fun <T> Result<T>.getOrNull(): T? = getResponse()

/** Why the download failed, or null when it succeeded. */
internal fun Result<*>.exceptionOrNull(): Throwable? = when (this) {
    is Result.Success -> null
    is Result.Failure.HttpError -> HttpErrorException(code, body)
    is Result.Failure.ExceptionError -> cause
}

/** The chronology part of a downloaded report; null when the report is a table or a chart. */
internal val ReportData.report: ChronologyReport? get() = chronology
