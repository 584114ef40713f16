/*
 * Builds a store that fetches chronology reports through the report use case and keeps the results
 * in an in-memory cache keyed by the request. A fetched report is passed on as data. An
 * empty-report failure becomes an empty report, and any other failure becomes a store error.
 */
package chronology

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.FetcherResult
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import errors.EmptyReportException
import app.report2.ReportTemplateLoader
import app.map3.MapController
import app.chronology.report.ChronologyReport
import app.reports3.DownloadReportUseCase

internal class ChronologyStore(
private val chronologyRepository: DownloadReportUseCase,
val locationSource: ReportTemplateLoader,
private val mapRepository: MapController,
) {

val store: Store<app.reports3.DownloadReportUseCase.Param, ChronologyReport> = StoreBuilder.from(
Fetcher.ofResult<app.reports3.DownloadReportUseCase.Param, ChronologyReport> { input ->
val result = chronologyRepository.execute(input)
val data = result.getOrNull()?.report
val exception = result.exceptionOrNull()
// A result with neither a report nor an exception becomes an IllegalStateException error.
when {
data != null -> FetcherResult.Data(data)
// this exception yields an empty report instead of an error
exception is EmptyReportException -> FetcherResult.Data(ChronologyReport(0))
else -> FetcherResult.Error.Exception(exception ?: IllegalStateException("no exception message"))
}
}
).cachePolicy(MemoryPolicy.builder<app.reports3.DownloadReportUseCase.Param, ChronologyReport>().build())
.build()
}
