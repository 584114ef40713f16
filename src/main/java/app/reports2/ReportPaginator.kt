/*
 * Serves report pages from an in-memory row cache sized to the table's maxRows and seeded with the
 * rows the report already holds. loadPage returns cached rows when the page is complete; otherwise
 * it downloads the rest, writes them into the cache and returns a report copy holding just that
 * page.
 */
package app.reports2

import app.chronology.report.ReportData
import app.chronology.report.RowHeader
import app.chronology.report.copy
import app.maps.showDebugToast
import app.reports3.DownloadReportUseCase
import logcat.LogPriority
import logcat.logcat
import ru.fennenia.skif.model.ReportRequest

class ReportPaginator(
	private val report: ReportData,
	private val downloadReportUseCase: DownloadReportUseCase,
) {

	private val itemCount: Int = this.report.table?.maxRows ?: 0

	private val items: Array<RowHeader?> = Array(itemCount) {
		this.report.table?.rows?.getOrNull(it)
	}

	private fun copyOf(report: ReportData, data: ArrayList<RowHeader>): ReportData {
		return (report.copy(
			table = report.table?.copy(rows = data)
		))
	}

	suspend fun loadPage(page: Int, itemsPerPage: Int): ReportData? {
		val itemsOnPage = itemCount
		// With 100 rows and 10 per page, page 10 still passes this check, which gives an empty
		// range, a limit of 0 and an empty page.
		if (page > itemsOnPage / itemsPerPage) return null
		val startIndex = page * itemsPerPage
		if (startIndex < 0) return null
		val endIndex = minOf(startIndex + itemsPerPage, itemsOnPage)
		// Row count a complete page should have: the final page holds only the rows left after
		// startIndex.
		val limit = if (endIndex >= itemsOnPage) itemsOnPage - startIndex else itemsPerPage
		logcat(LogPriority.DEBUG) { "paginate for page $page with items per page $itemsPerPage offset $startIndex $endIndex" }
		val list = items.slice(startIndex..<endIndex).filterNotNull()
		if (list.size == limit) {
			return copyOf(data = ArrayList(list), report = this.report)
		}
		// Last index of the already cached run at the start of the page
		val firstFound = (startIndex..<endIndex).takeWhile { items[it] != null }.lastOrNull() ?: startIndex
		// Example: start 20, 10 per page, rows 20 to 23 cached and row 24 missing gives firstFound
		// 23 and maxItems 7.
		val maxItems = itemsPerPage - (firstFound - startIndex)
		logcat(LogPriority.DEBUG) { "request with max $maxItems and offset $firstFound" }
		val request = this.report.request.copy(
			max = maxItems,
			offset = firstFound
		)
		val requestResult = downloadReportUseCase.execute(request = request)
		val error = requestResult.exceptionOrNull()
		if (error != null) {
			logcat(LogPriority.DEBUG) { "error ${error.message}" }
			showDebugToast(error.message ?: error.toString())
			return null
		}
		val data = requestResult.getOrNull() ?: return null
		val rows = data.table?.rows ?: return null
		(firstFound..<endIndex).forEach { index -> items[index] = rows.getOrNull(index - firstFound) }
		val loaded = items.slice(startIndex..<endIndex).filterNotNull()
		return copyOf(data = ArrayList(loaded), report = this.report)
	}
}
