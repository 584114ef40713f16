/*
 * Emits into the collector every value of the template table flow for the given report template's
 * id, or a single null when no template is given.
 */
package app.report2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import reports.template.repo.TemplateTableFlow
import ru.fennenia.skif.model.ReportTemplate
import ru.fennenia.skif.model.TemplateTable as TemplateTableModel

suspend fun FlowCollector<TemplateTableModel?>.ChronologyTableFlatMapCoroutine(
    t: ReportTemplate?,
    loader: ReportTemplateLoader,
) {
    emitAll(
        flow = if (t != null) {
            loader.host.getTemplateTable(t.id).let(::TemplateTableFlow)
        } else {
            flowOf(value = null)
        },
    )
}
