/*
 * Inserts a list of notifications through the DAO's insertion adapter in one transaction and
 * returns the row ids the adapter reports.
 */
package app.data.dao;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertIdsCallable implements Callable {
    public final NotificationDao_Impl dao;
    public final List entities;

    public InsertIdsCallable(NotificationDao_Impl notificationDao, List list) {
        this.dao = notificationDao;
        this.entities = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NotificationDao_Impl dao = this.dao;
        List list = this.entities;
        dao.database.beginTransaction();
        try {
            List ids = dao.insertionAdapterOfNotification.insertAndReturnIdsList(list);
            dao.database.setTransactionSuccessful();
            return ids;
        } finally {
            // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back, so no part of the list is kept.
            dao.database.endTransaction();
        }
    }
}
