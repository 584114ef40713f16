/*
 * Holds the suspension state for CompanyUnitsLoader.loadUnits. Each resume stores the delivered
 * result, flags the label and calls loadUnits again with this same object, which reads label to
 * pick the step to continue from.
 */
package domain.units;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.fennenia.skif.core.domain.usecases.units.GetAnyUnitInCompanyUseCase", f = "GetAnyUnitInCompanyUseCase.kt", l = {18, 19}, m = "run")
public final class RunContinuation extends ContinuationImpl {

    // Keeps a value that loadUnits needs again after it resumes.
    public Object L$0;

    public int label;

    public Object result;

    public final CompanyUnitsLoader this$0;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored before re-entry so loadUnits can read what the awaited call produced.
        this.result = obj;
        // The sign bit tells the state machine that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadUnits(this);
    }

    public RunContinuation(CompanyUnitsLoader companyUnitsLoader, Continuation<? super RunContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = companyUnitsLoader;
    }
}
