package app.data.dao

import androidx.room.Dao
import kotlinx.coroutines.flow.Flow
import ru.fennenia.skif.model.TemplateTable

/**
 * Room DAO of the TemplateTable table; TemplateDaoImpl is its generated implementation.
 */
@Dao
abstract class TemplateDao {
    abstract suspend fun insertAll(templates: List<TemplateTable>)

    /** Replaces the tables of one report template with [templates] in one transaction. */
    open suspend fun replaceTemplates(reportTemplateId: String, templates: List<TemplateTable>) =
        DefaultImpls.replaceTemplates(this, reportTemplateId, templates)

    abstract suspend fun deleteByReportTemplateId(reportTemplateId: String)

    abstract fun observeByReportTemplateId(reportTemplateId: String): Flow<List<TemplateTable>>

    /** The tables of one report template whose key is "chronology". */
    abstract fun observeChronologyTemplates(reportTemplateId: String): Flow<List<TemplateTable>>

    /** The body of [replaceTemplates], which the implementation runs inside its transaction. */
    object DefaultImpls {
        @JvmStatic
        suspend fun replaceTemplates(dao: TemplateDao, reportTemplateId: String, templates: List<TemplateTable>) {
            dao.deleteByReportTemplateId(reportTemplateId)
            dao.insertAll(templates)
        }
    }
}
