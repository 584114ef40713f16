/*
 * Holds the resume state for the suspending loadTemplates call. invokeSuspend stores the incoming
 * result, sets the top bit of label, and calls loadTemplates again with this object, which is the
 * state-machine pattern Kotlin suspend functions use to resume.
 */
package app.reports.templates;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(c = "ru.fennenia.skif.features.reports_feature.domain.usecase.template.GetAnyTemplateInCompanyUseCase", f = "GetAnyUnitInCompanyUseCase.kt", l = {18, 19}, m = "run")
public final class TemplateRunContinuation extends ContinuationImpl {

    public final TemplatesInCompanyLoader loader;
    public int label;
    public Object result;
    public Object savedState;

    public TemplateRunContinuation(TemplatesInCompanyLoader loader, Continuation<? super TemplateRunContinuation> continuation) {
        super((Continuation) continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the top bit that marks a resumed call, while the lower bits, which hold the
        // state, stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadTemplates(this);
    }
}
