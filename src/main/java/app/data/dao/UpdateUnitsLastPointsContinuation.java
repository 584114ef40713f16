/*
 * Keeps the suspended state of UnitRepository.DefaultImpls.saveLastPoints. L$0 and L$1 hold two
 * saved values, label marks the resume point and result carries the value handed back when the
 * coroutine resumes.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.fennenia.skif.data.database.daos.UnitDao$DefaultImpls", f = "UnitDao.kt", l = {159}, m = "updateUnitsLastPoints")
public final class UpdateUnitsLastPointsContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;

    public UpdateUnitsLastPointsContinuation(Continuation<? super UpdateUnitsLastPointsContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit flags a resume, so the target reads its state from this object
        // rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return UnitRepository.DefaultImpls.saveLastPoints(null, null, this);
    }
}
