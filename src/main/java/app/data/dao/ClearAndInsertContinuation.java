/*
 * Continuation that holds the suspended state of GeoZoneRepository.DefaultImpls.saveGeoZones
 * between suspension points: the saved locals, the resume label and the last result.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: GeoZoneDao.kt */
@DebugMetadata(c = "ru.fennenia.skif.data.database.daos.GeoZoneDao$DefaultImpls", f = "GeoZoneDao.kt", l = {36, 37}, m = "clearAndInsertCompanyGeoZones")
public final class ClearAndInsertContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public Object result;

    public ClearAndInsertContinuation(Continuation<? super ClearAndInsertContinuation> $completion) {
        super((Continuation) $completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks this as a resumption, so the re-entered function
        // reuses this object instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return GeoZoneRepository.DefaultImpls.saveGeoZones(null, null, null, this);
    }
}
