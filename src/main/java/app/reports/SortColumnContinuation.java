/*
 * Coroutine state for TableReportInteractor.sortColumn: locals survive suspension in L$0 to L$2,
 * the resumed value in result and the resume point in label.
 */
package app.reports;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.fennenia.skif.features.reports_feature.domain.interactor.TableReportInteractor", f = "TableReportInteractor.kt", l = {119}, m = "sortColumn")
public final class SortColumnContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final TableReportInteractor this$0;

    public SortColumnContinuation(TableReportInteractor tableReportInteractor, Continuation<? super SortColumnContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = tableReportInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so sortColumn continues from the
        // saved label rather than starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sortColumn(null, false, this);
    }
}
