/*
 * Loads report templates for the current company from the local database, as a suspend use case.
 * The company is the first value of the currentCompany flow. findByCompany's result is wrapped by
 * listOfNotNull, so the list holds at most one template and is empty when none is found.
 */
package app.reports.templates

import app.usecase.BaseSuspendUseCase
import domain.GetCurrentCompanyUseCase
import kotlinx.coroutines.flow.first
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.model.ReportTemplate

class TemplatesInCompanyLoader(
    database: LocalAppDatabase,
    private val companies: GetCurrentCompanyUseCase
) :
    BaseSuspendUseCase<Unit, List<ReportTemplate>>() {

    private val templateDao = database.reportTemplateDao()

    suspend fun loadTemplates(): List<ReportTemplate> {
        // first() suspends until a company is emitted and throws if the flow completes without
        // one.
        val company = companies.currentCompany(Unit).first()
        return listOfNotNull(templateDao.findByCompany(company.id))
    }


    /**
     * Running the use case and calling loadTemplates directly give the same result.
     */
    override suspend fun doExecute(parameters: Unit): List<ReportTemplate> {
        return loadTemplates()
    }
}
