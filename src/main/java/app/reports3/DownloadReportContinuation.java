/*
 * Holds suspension state for DownloadReportUseCase.run. On resume, invokeSuspend saves the result
 * and calls run again with this object, which reads label and result to continue from where it
 * stopped.
 */
package app.reports3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.fennenia.skif.features.reports_feature.domain.usecase.reports.DownloadReportUseCase", f = "DownloadReportUseCase.kt", l = {62}, m = "run-gIAlu-s")
public final class DownloadReportContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final DownloadReportUseCase useCase;

    public DownloadReportContinuation(DownloadReportUseCase downloadReportUseCase, Continuation<? super DownloadReportContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = downloadReportUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, so run reuses this continuation
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.run(null, this);
    }
}
