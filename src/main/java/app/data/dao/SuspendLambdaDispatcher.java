/*
 * Wraps one of two suspending bulk-save calls as a Function1 that takes a Continuation, so that a
 * transaction runner can invoke it. The kind field selects which DAO helper runs on the stored
 * target and list.
 */
package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SuspendLambdaDispatcher implements Function1 {
    public final int kind;
    public final Object target;
    public final List list;

    public SuspendLambdaDispatcher(Object target, List list, int kind) {
        this.kind = kind;
        this.target = target;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects a NotificationDao_Impl target and every other value expects a
        // UnitDaoImpl; a mismatched target fails with ClassCastException at the cast.
        switch (kind) {
            case 0: {
                final NotificationDao_Impl notificationDao = (NotificationDao_Impl) target;
                final List list = this.list;
                final Continuation continuation = (Continuation) obj;
                // getClass works as a null check: a null target throws NullPointerException before
                // the helper is called.
                notificationDao.getClass();
                return NotificationDao.DefaultImpls.upsertList(notificationDao, list, continuation);
            }
            default: {
                final UnitDaoImpl unitDaoImpl = (UnitDaoImpl) target;
                final List list = this.list;
                final Continuation continuation = (Continuation) obj;
                unitDaoImpl.getClass();
                return UnitRepository.DefaultImpls.saveUnitsFromServer(unitDaoImpl, list, continuation);
            }
        }
    }
}
