package app.remote

import app.data.dao.ReportDao
import kotlinx.coroutines.flow.Flow
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.model.CachedReport

/**
 * The store of reports cached on the device: the rows live in the CachedReport table of the local
 * database, the report bodies in the files their fileUri points at. The components build it as
 * `RemoteServerApi(database, 12)` (and once with 13); [id] keeps that number of the binding that
 * built it.
 */
class RemoteServerApi(
    database: LocalAppDatabase,
    val id: Int
) {
    val reportDao: ReportDao = database.cachedReportDao()
    val unitsGroupDao = database.unitsGroupDao()

    /** The cached reports of one company, updated as rows are saved or deleted. */
    fun getReports(companyId: String): Flow<List<CachedReport>> = reportDao.getReports(companyId)

    /** Writes the row, replacing one with the same id. */
    suspend fun saveReport(report: CachedReport) {
        reportDao.upsert(report)
    }
}
