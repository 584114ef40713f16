package app.map.state

import androidx.core.net.toUri
import app.chronology.report.ReportData
import androidx.core.net.toFile
import app.remote.RemoteServerApi
import app.usecase.BaseSuspendUseCase
import app.data.dao.getReport
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import java.io.FileInputStream
import java.io.InputStreamReader

class GetReportFromCacheUseCase(
    private val gson: Gson,
    private val reportStorage: RemoteServerApi
) : BaseSuspendUseCase<GetReportFromCacheUseCase.Param, ReportData?>() {

    data class Param(
        val cachedReportId: String
    )

    override suspend fun doExecute(param: Param): ReportData? {
        /**
         * A missing cache row yields null before any file access.
         */
        val cachedReport = reportStorage.reportDao.getReport(param.cachedReportId) ?: return null
        return withContext(Dispatchers.IO) {
            // Any failure to read or parse is logged at debug level and becomes null instead of
            // propagating.
            runCatching {
                // A row without a file URI also yields null rather than an exception.
                val file = (cachedReport.fileUri?.toUri() ?: return@runCatching null).toFile()
                return@runCatching gson.fromJson(
                    InputStreamReader(FileInputStream(file)),
                    ReportData::class.java
                )
            }.onFailure { t -> logcat(LogPriority.DEBUG) { t.asLog() } }
                .getOrNull()
        }
    }

}
