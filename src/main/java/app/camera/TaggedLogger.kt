package app.camera

import app.data.dao.TemplateDao
import kotlinx.coroutines.flow.Flow
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.model.TemplateTable

/**
 * The report template tables of the local database as the report use cases hold them: [value] is
 * the database's [TemplateDao].
 */
class TaggedLogger(database: LocalAppDatabase) {
    @JvmField
    val value: Any = database.templateDao()

    /** The chronology tables of the report template with [reportTemplateId]. */
    fun getTemplateTable(reportTemplateId: String): Flow<List<TemplateTable>> =
        (value as TemplateDao).observeChronologyTemplates(reportTemplateId)
}
