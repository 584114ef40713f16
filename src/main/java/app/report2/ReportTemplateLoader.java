/*
 * Flow use case that streams report data for the global report templates. It observes the template
 * list from the DAO held by dataHolder and wraps that list in a ReportTemplateFlow. Each upstream
 * value is then expanded by the chronology table coroutine, which also receives this loader.
 */
package app.report2;

import app.camera.TaggedLogger;
import app.data.dao.ReportTemplateDao;
import kotlinx.coroutines.flow.FlowKt;
import usecase.FlowUseCase;
import holder.DataHolder;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import reports.template.repo.ReportTemplateFlow;
import ru.fennenia.skif.model.ReportTemplate;
import ru.fennenia.skif.model.TemplateTable;

import java.util.List;

public final class ReportTemplateLoader extends FlowUseCase<Object, TemplateTable> {
    public final DataHolder dataHolder;
    public final TaggedLogger host;

    public final Flow createFlow(Object obj) {
        // The parameter must be Unit. Any other type throws ClassCastException, and null fails the
        // check.
        Intrinsics.checkNotNullParameter((Unit) obj, "param");
        Flow<List<ReportTemplate>> templates = ((ReportTemplateDao) this.dataHolder.value).observeGlobalTemplates();
        // transformLatest cancels the expansion still running for an older value as soon as a
        // newer value arrives, so only the latest templates reach the collector.
        return FlowKt.transformLatest(new ReportTemplateFlow(templates), (collector, template, continuation) -> ChronologyTableFlatMapCoroutineKt.ChronologyTableFlatMapCoroutine(collector, template, this, continuation));
    }

    public ReportTemplateLoader(DataHolder dataHolder, TaggedLogger taggedLogger) {
        this.dataHolder = dataHolder;
        this.host = taggedLogger;
    }
}
