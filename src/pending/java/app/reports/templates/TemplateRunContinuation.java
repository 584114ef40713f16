package app.reports.templates;

import continuations.ContinuationBase;
import continuations.DebugInfo;
import coroutines.Resumable;

@DebugInfo(c = "ru.fennenia.skif.features.reports_feature.domain.usecase.template.GetAnyTemplateInCompanyUseCase", f = "GetAnyUnitInCompanyUseCase.kt", l = {18, 19}, m = "run")
public final class TemplateRunContinuation extends ContinuationBase {

    public final TemplatesInCompanyLoader loader;
    public int label;
    public Object result;
    public Object savedState;

    public TemplateRunContinuation(TemplatesInCompanyLoader loader, Resumable<? super TemplateRunContinuation> continuation) {
        super((Resumable) continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value so loadTemplates can read it.
        this.result = obj;
        // Setting the sign bit tells loadTemplates that this call resumes this continuation rather
        // than starting a new run.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadTemplates(this);
    }
}
