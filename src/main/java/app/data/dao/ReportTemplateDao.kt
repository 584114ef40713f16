package app.data.dao

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import ru.fennenia.skif.model.ReportTemplate

/**
 * Room DAO of the ReportTemplate table; ReportTemplateDaoImpl is its generated implementation.
 */
@Dao
abstract class ReportTemplateDao {
    /** Replaces a company's report templates with [list] in one transaction. */
    open suspend fun replaceForCompany(companyId: String, list: List<ReportTemplate>) =
        ReportTemplateDaoDefaults.replaceAll(this, companyId, list)

    abstract suspend fun deleteByCompany(companyId: String)

    /** One template of the company, or a global one (companyId IS NULL). */
    abstract suspend fun findByCompany(companyId: String?): ReportTemplate?

    abstract fun observeGlobalTemplates(): Flow<List<ReportTemplate>>

    abstract fun observeByCompany(companyId: String): Flow<List<ReportTemplate>>

    abstract fun observeById(id: String?): Flow<ReportTemplate?>

    abstract suspend fun insertAll(list: List<ReportTemplate>)
}

/** The body of [ReportTemplateDao.replaceForCompany], which the implementation runs inside its transaction. */
object ReportTemplateDaoDefaults {
    @JvmStatic
    suspend fun replaceAll(dao: ReportTemplateDao, companyId: String, list: List<ReportTemplate>) {
        dao.deleteByCompany(companyId)
        dao.insertAll(list)
    }
}
