/*
 * Holds the suspended state of UnitRepository.DefaultImpls.saveUnitsForCompany between its
 * suspension points. L$0 to L$3 keep saved values, label records where to resume, and result
 * carries the value delivered on resume.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.fennenia.skif.data.database.daos.UnitDao$DefaultImpls", f = "UnitDao.kt", l = {176, 179}, m = "clearAndInsertCompanyUnits")
public final class ClearAndInsertCompanyUnitsContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int label;
    public Object result;

    public ClearAndInsertCompanyUnitsContinuation(Continuation<? super ClearAndInsertCompanyUnitsContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this object as a resumed continuation rather than a fresh
        // caller's, so the target takes its state from these fields and not from the null
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return UnitRepository.DefaultImpls.saveUnitsForCompany(null, null, null, this);
    }
}
