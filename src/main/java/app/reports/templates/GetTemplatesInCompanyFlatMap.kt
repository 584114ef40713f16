/*
 * Suspending function object that, given a company, forwards every template list from the
 * repository's observeTemplates flow for that company's id into the collector.
 */
package app.reports.templates

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.fennenia.skif.model.Company
import ru.fennenia.skif.model.ReportTemplate

class GetTemplatesInCompanyFlatMap(
    private val useCase: GetTemplatesInCompanyUseCase
) : suspend (FlowCollector<List<ReportTemplate>>, Company) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<ReportTemplate>>, it: Company) {
        // emitAll suspends until the observed flow completes.
        collector.emitAll(useCase.templateRepository.observeTemplates(it.id))
    }
}
