/*
 * Stores the suspended state of UnitRepository.DefaultImpls.saveUnitsFromServer between
 * suspensions. L$0 and L$1 keep two saved values, label records the resume point and result
 * receives the resumed value.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.fennenia.skif.data.database.daos.UnitDao$DefaultImpls", f = "UnitDao.kt", l = {75, 81}, m = "upsertList")
public final class UpsertListContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;

    public UpsertListContinuation(Continuation<? super UpsertListContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marking label's sign bit makes the target treat this call as a resume and restore state
        // from these fields, not from the nulls.
        this.label |= Integer.MIN_VALUE;
        return UnitRepository.DefaultImpls.saveUnitsFromServer(null, null, this);
    }
}
