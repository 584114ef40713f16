/*
 * Continuation object for the suspending upsertList helper of NotificationDao. It stores the
 * resumed value together with the saved locals state0 and state1 and the label for the current
 * step, so that the helper can continue after a suspension.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "ru.fennenia.skif.data.database.daos.NotificationDao$DefaultImpls", f = "NotificationDao.kt", l = {58, 64}, m = "upsertList")
public final class NotificationDaoUpsertListContinuation extends ContinuationImpl {
    public Object result;
    public Object state0;
    public Object state1;
    public int label;

    public NotificationDaoUpsertListContinuation(Continuation<? super NotificationDaoUpsertListContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed, so that
        // upsertList, when it is handed this object, can reuse it and not create a fresh one.
        this.label |= Integer.MIN_VALUE;
        // The dao and list arguments are null here; only this continuation carries data into the
        // resumed call.
        return NotificationDao.DefaultImpls.upsertList(null, null, this);
    }
}
