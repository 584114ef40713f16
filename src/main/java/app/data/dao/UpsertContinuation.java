/*
 * Carries the suspended state of UnitRepository.DefaultImpls.saveUnit. L$0 and L$1 keep two saved
 * values, label tracks the resume point and result holds the resumed value.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.fennenia.skif.data.database.daos.UnitDao$DefaultImpls", f = "UnitDao.kt", l = {68, 70}, m = "upsert")
public final class UpsertContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;

    public UpsertContinuation(Continuation<? super UpsertContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit of label tells the target this is a resume, which is why null can be passed
        // for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return UnitRepository.DefaultImpls.saveUnit(null, null, this);
    }
}
