/*
 * Saves a report snapshot to local storage and registers it in the cached-report store. The
 * report's name, object and date range are read from the table part, falling back to the chart
 * part. If any of them is missing, null is returned and nothing is written. The copy marked as
 * saved is written as JSON on the IO dispatcher. Only after a successful write is a cached-report
 * entry holding the file's URI stored, and then that copy is returned.
 */
package app.map.state

import android.net.Uri
import app.chronology.report.ReportData
import app.chronology.report.copy
import app.company.SettingsEffectRunner
import app.remote.RemoteServerApi
import app.usecase.BaseSuspendUseCase
import com.google.gson.Gson
import java.io.File
import java.io.FileWriter
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logcat.asLog
import logcat.logcat
import ru.fennenia.skif.application.data.ContextProvider
import ru.fennenia.skif.model.CachedReport

class SaveReportUseCase(
    private val gson: Gson,
    private val contextProvider: ContextProvider,
    private val cachedReportStore: RemoteServerApi,
    private val companyUseCase: SettingsEffectRunner,
) : BaseSuspendUseCase<SaveReportUseCase.Param, ReportData?>() {

    data class Param(val data: ReportData)

    override suspend fun doExecute(param: Param): ReportData? {
        val company = companyUseCase.execute(Unit)
        val companyId = company.id
        /**
         * Each field falls back on its own, so a report with a table name but only chart dates
         * combines both.
         */
        val reportName = param.data.table?.reportName ?: param.data.chart?.reportName ?: return null
        val objectName = param.data.table?.objectName ?: param.data.chart?.objectName ?: return null
        val dateFrom = param.data.table?.dateFrom ?: param.data.chart?.dateFrom ?: return null
        val dateTo = param.data.table?.dateTo ?: param.data.chart?.dateTo ?: return null
        logcat { "SaveReportUseCase checks success" }

        val cacheDir: File = contextProvider.context.filesDir
        /**
         * A random UUID names the file and also serves as the cached report's id, linking the
         * entry to its file.
         */
        val reportId = UUID.randomUUID().toString()
        val reportFile = File(cacheDir, "$reportId.report")
        /**
         * The copy flagged as saved is what gets written to the file and what is returned to
         * the caller.
         */
        val cacheData = param.data.copy(saved = true)
        return withContext(Dispatchers.IO) {
            runCatching {
                gson.newJsonWriter(FileWriter(reportFile)).use { writer ->
                    writer.jsonValue(gson.toJson(cacheData))
                }
            }
        }
            .onFailure {
                logcat { it.asLog() }
            }
            .map { reportFile }
            .getOrElse { null }
            ?.let {
                val reportUri = Uri.fromFile(it).toString()
                val report = CachedReport(reportId, reportName, objectName, dateFrom, dateTo, "", companyId, reportUri, Date())
                cachedReportStore.saveReport(report)
                // Returns from doExecute itself; the let's value is never used.
                return cacheData
            }
    }
}
