package holder

import app.data.dao.ReportTemplateDao
import kotlinx.coroutines.flow.Flow
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.model.ReportTemplate

/**
 * The report templates of the local database as the report use cases hold them: [value] is the
 * database's [ReportTemplateDao].
 */
class DataHolder(database: LocalAppDatabase) {
    @JvmField
    val value: Any = database.reportTemplateDao()

    /** The templates of one company, updated as they are saved. */
    fun observeTemplates(companyId: String): Flow<List<ReportTemplate>> =
        (value as ReportTemplateDao).observeByCompany(companyId)
}
