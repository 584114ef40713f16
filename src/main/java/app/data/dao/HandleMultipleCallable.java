/*
 * Applies Room's update adapter for notifications to a whole list inside a single transaction, so
 * the updates are all committed together or all rolled back. It returns Unit so it can serve as a
 * suspending DAO body.
 */
package app.data.dao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class HandleMultipleCallable implements Callable {
    public final List items;
    public final NotificationDao_Impl dao;

    public HandleMultipleCallable(NotificationDao_Impl notificationDaoImpl, ArrayList arrayList) {
        this.dao = notificationDaoImpl;
        this.items = arrayList;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            // handleMultiple runs the update once per item; if any item throws, the transaction is
            // not marked successful and all of the updates are discarded.
            this.dao.updateAdapterOfNotification.handleMultiple(this.items);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
