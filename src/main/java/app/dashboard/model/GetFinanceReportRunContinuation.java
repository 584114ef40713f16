/*
 * Resumption state for the suspending fetchReport call. It holds a saved value, the resume label
 * and the last result, and on resume re-enters fetchReport with itself.
 */
package app.dashboard.model;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.fennenia.skif.features.reports_feature.domain.usecase.dashboard.GetFinanceReportUseCase", f = "GetFinanceReportUseCase.kt", l = {54}, m = "run-gIAlu-s")
public final class GetFinanceReportRunContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final GetReportRowsUseCase this$0;

    public GetFinanceReportRunContinuation(GetReportRowsUseCase getReportRowsUseCase, Continuation<? super GetFinanceReportRunContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = getReportRowsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resuming, so the re-entered
        // call continues from its stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object objRun_gIAlus = this.this$0.fetchReport(this);
        return objRun_gIAlus;
    }
}
