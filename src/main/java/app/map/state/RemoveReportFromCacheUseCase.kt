/*
 * Deletes a cached report by id: it loads the report, deletes its file on the IO dispatcher, then
 * deletes the database row.
 */
package app.map.state

import androidx.core.net.toUri
import androidx.core.net.toFile
import app.remote.RemoteServerApi
import app.usecase.BaseSuspendUseCase
import app.data.dao.deleteReport
import app.data.dao.getReport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RemoveReportFromCacheUseCase(
    private val reportStorage: RemoteServerApi
) : BaseSuspendUseCase<RemoveReportFromCacheUseCase.Param, Unit?>() {

    data class Param(
        val cachedReportId: String
    )

    override suspend fun doExecute(param: Param) {
        /**
         * An unknown id returns here with nothing deleted.
         */
        val cachedReport = reportStorage.reportDao.getReport(param.cachedReportId) ?: return
        /**
         * If the report has no fileUri, the method returns and the row stays.
         */
        val fileUri = cachedReport.fileUri ?: return
        val file = fileUri.toUri().toFile()
        withContext(Dispatchers.IO) {
            // A failed file deletion is swallowed, so the row is still deleted.
            runCatching {
                if (file.exists()) file.delete()
            }
        }
        reportStorage.reportDao.deleteReport(param.cachedReportId)
    }

}
