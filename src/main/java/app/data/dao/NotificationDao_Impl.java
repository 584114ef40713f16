/*
 * Implements the notification DAO over a Room database with explicit queries, cursors and reusable
 * statements. loadNotificationIds blocks and returns at once. The observe and count methods
 * instead return Flows that Room re-runs each time the Notification table is invalidated, and each
 * reuses one pooled query until its callable is finalized. Writes suspend until they finish inside
 * a transaction, using statements and adapters built once in the constructor against the same
 * database. Every query in this class filters by a bound company or notification id, and binding
 * null for either matches no row, because SQL's "= NULL" is never true.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import ru.fennenia.skif.data.database.Converters;
import ru.fennenia.skif.model.Notification;
import ru.fennenia.skif.model.NotificationFromServer;

/**
 * One instance holds one database and the statement objects compiled against it, so it must not be
 * shared across different databases.
 */
public final class NotificationDao_Impl implements NotificationDao {
    /**
     * All reads, flows and transactions here go through this one database, which is also used for
     * invalidation tracking.
     */
    public final RoomDatabase database;
    /**
     * Uses INSERT OR IGNORE, so inserting a row that breaks a table constraint skips that row
     * instead of failing the batch.
     */
    public final NotificationInsertAdapter insertionAdapterOfNotification;
    public final NotificationUpdateAbortAdapter updateAdapterOfNotification;
    /**
     * A shared statement hands out a pooled compiled statement through acquire and must get it
     * back through release, which the mark-read methods do in finally blocks.
     */
    public final MarkReadByIdStatement markReadStatement;
    public final MarkAllReadStatement markAllReadStatement;

    /**
     * Each adapter and statement is bound to the database passed here, which must be the same one
     * the queries below run against.
     */
    public NotificationDao_Impl(RoomDatabase database) {
        this.database = database;
        insertionAdapterOfNotification = new NotificationInsertAdapter(database);
        new NotificationUpdateIgnoreAdapter(database);
        updateAdapterOfNotification = new NotificationUpdateAbortAdapter(database);
        new DeleteAllNotificationsStatement(database);
        new DeleteOldNotificationsStatement(database);
        markReadStatement = new MarkReadByIdStatement(database);
        markAllReadStatement = new MarkAllReadStatement(database);
    }

    /**
     * Время последнего сообщения компании
     */
    @Override
    public final ArrayList<Date> loadNotificationIds(String companyId) {
        // ORDER BY time DESC LIMIT 1 yields at most one element: the newest time for the company.
        // The list is empty when the company has no rows. SQLite sorts NULL last in descending
        // order, so the element is null only when all of that company's times are null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT time FROM Notification WHERE company_id = ? ORDER BY time DESC LIMIT 1",
                1);
        if (companyId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, companyId);
        }
        // This call blocks, so Room throws here if it runs inside a suspending transaction, where
        // blocking could deadlock the transaction's thread.
        database.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null means the query cannot be
        // cancelled.
        Cursor cursor = DBUtil.query(database, query, false, null);
        ArrayList<Date> list;
        try {
            // Sizing by getCount avoids regrowth; with LIMIT 1 the capacity is 0 or 1.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Long timestamp;
                if (cursor.isNull(0)) {
                    timestamp = null;
                } else {
                    timestamp = cursor.getLong(0);
                }
                Gson gson = Converters.gson;
                Date date;
                if (timestamp != null) {
                    // The long is taken as milliseconds since the epoch, so 0 becomes
                    // 1970-01-01T00:00:00Z.
                    date = new Date(timestamp.longValue());
                } else {
                    date = null;
                }
                list.add(date);
            }
        } finally {
            // Closing the cursor before releasing the query returns both to the pool even if
            // reading throws. Releasing first could let the pooled query be rebound while still in
            // use.
            cursor.close();
            query.release();
        }
        return list;
    }

    /**
     * Наблюдение за списком оповещений для бейджа
     */
    @Override
    public final Flow<List<Notification>> observeNotifications(String companyId) {
        // The query is acquired and bound once, outside the callable, because the callable runs
        // again on every table change and needs the same bindings each time.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Notification WHERE company_id = ?", 1);
        if (companyId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, companyId);
        }
        // false means each run is not wrapped in a transaction. Listing "Notification" makes any
        // insert, update or delete there trigger a new emission of the whole list.
        return CoroutinesRoom.createFlow(database, false, new String[]{"Notification"}, new Callable<List<Notification>>() {
            @Override
            public final List<Notification> call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                ArrayList<Notification> list;
                try {
                    // Indexes are looked up by name on each run and throw if a column is missing,
                    // so the column order of SELECT * does not matter.
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfCompanyId = CursorUtil.getColumnIndexOrThrow(cursor, "company_id");
                    int indexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int indexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int indexOfMsg = CursorUtil.getColumnIndexOrThrow(cursor, "msg");
                    int indexOfTemplateId = CursorUtil.getColumnIndexOrThrow(cursor, "template_id");
                    int indexOfTemplateName = CursorUtil.getColumnIndexOrThrow(cursor, "template_name");
                    int indexOfTemplateTypeKey = CursorUtil.getColumnIndexOrThrow(cursor, "template_type_key");
                    int indexOfTemplateTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "template_type_name");
                    int indexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int indexOfUnitId = CursorUtil.getColumnIndexOrThrow(cursor, "unit_id");
                    int indexOfUnitName = CursorUtil.getColumnIndexOrThrow(cursor, "unit_name");
                    int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int indexOfIsReadByUser = CursorUtil.getColumnIndexOrThrow(cursor, "is_read_by_user");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Every nullable column is checked with isNull first, so SQL NULL maps to
                        // Java null rather than 0, 0.0 or an empty string.
                        String id = cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId);
                        String rowCompanyId = cursor.isNull(indexOfCompanyId) ? null : cursor.getString(indexOfCompanyId);
                        Double latitude = cursor.isNull(indexOfLatitude) ? null
                                : Double.valueOf(cursor.getDouble(indexOfLatitude));
                        Double longitude = cursor.isNull(indexOfLongitude) ? null
                                : Double.valueOf(cursor.getDouble(indexOfLongitude));
                        String msg = cursor.isNull(indexOfMsg) ? null : cursor.getString(indexOfMsg);
                        String templateId = cursor.isNull(indexOfTemplateId) ? null : cursor.getString(indexOfTemplateId);
                        String templateName = cursor.isNull(indexOfTemplateName) ? null : cursor.getString(indexOfTemplateName);
                        String templateTypeKey = cursor.isNull(indexOfTemplateTypeKey) ? null : cursor.getString(indexOfTemplateTypeKey);
                        String templateTypeName = cursor.isNull(indexOfTemplateTypeName) ? null : cursor.getString(indexOfTemplateTypeName);
                        Long time = cursor.isNull(indexOfTime) ? null
                                : Long.valueOf(cursor.getLong(indexOfTime));
                        String unitId = cursor.isNull(indexOfUnitId) ? null : cursor.getString(indexOfUnitId);
                        String unitName = cursor.isNull(indexOfUnitName) ? null : cursor.getString(indexOfUnitName);
                        String name;
                        if (cursor.isNull(indexOfName)) {
                            name = null;
                        } else {
                            name = cursor.getString(indexOfName);
                        }
                        boolean isReadByUser;
                        // Any nonzero integer counts as read. For example, 1 or 2 gives true and 0
                        // gives false.
                        if (cursor.getInt(indexOfIsReadByUser) != 0) {
                            isReadByUser = true;
                        } else {
                            isReadByUser = false;
                        }
                        // Arguments are positional and must follow Notification's constructor
                        // order; swapping, say, unitId and unitName would compile and silently mix
                        // the fields.
                        list.add(new Notification(id, rowCompanyId, latitude, longitude, msg, templateId, templateName,
                                templateTypeKey, templateTypeName, time, unitId, unitName, name, isReadByUser));
                    }
                } finally {
                    cursor.close();
                }
                return list;
            }

            // The pooled query is released only when the callable is garbage collected. Releasing
            // it at the end of call would unbind it before the next re-run.
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    /**
     * Наблюдение за оповещением
     */
    @Override
    public final Flow<Notification> observeNotification(String id) {
        // The query is bound once, like the list flow, because each table change re-runs the
        // callable below.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Notification WHERE id = ?", 1);
        if (id == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, id);
        }
        // Any change anywhere in Notification re-runs the query and emits again, even if this id's
        // row did not change.
        return CoroutinesRoom.createFlow(database, false, new String[]{"Notification"}, new Callable<Notification>() {
            @Override
            public final Notification call() {
                Cursor cursor = DBUtil.query(database, query, false, null);
                Notification notification;
                try {
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfCompanyId = CursorUtil.getColumnIndexOrThrow(cursor, "company_id");
                    int indexOfLatitude = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
                    int indexOfLongitude = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
                    int indexOfMsg = CursorUtil.getColumnIndexOrThrow(cursor, "msg");
                    int indexOfTemplateId = CursorUtil.getColumnIndexOrThrow(cursor, "template_id");
                    int indexOfTemplateName = CursorUtil.getColumnIndexOrThrow(cursor, "template_name");
                    int indexOfTemplateTypeKey = CursorUtil.getColumnIndexOrThrow(cursor, "template_type_key");
                    int indexOfTemplateTypeName = CursorUtil.getColumnIndexOrThrow(cursor, "template_type_name");
                    int indexOfTime = CursorUtil.getColumnIndexOrThrow(cursor, "time");
                    int indexOfUnitId = CursorUtil.getColumnIndexOrThrow(cursor, "unit_id");
                    int indexOfUnitName = CursorUtil.getColumnIndexOrThrow(cursor, "unit_name");
                    int indexOfName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int indexOfIsReadByUser = CursorUtil.getColumnIndexOrThrow(cursor, "is_read_by_user");
                    // Only the first row is read and any others are ignored. When no row matches,
                    // including a null id, the flow emits null.
                    if (cursor.moveToFirst()) {
                        String rowId = cursor.isNull(indexOfId) ? null : cursor.getString(indexOfId);
                        String companyId = cursor.isNull(indexOfCompanyId) ? null : cursor.getString(indexOfCompanyId);
                        Double latitude = cursor.isNull(indexOfLatitude) ? null
                                : Double.valueOf(cursor.getDouble(indexOfLatitude));
                        Double longitude = cursor.isNull(indexOfLongitude) ? null
                                : Double.valueOf(cursor.getDouble(indexOfLongitude));
                        String msg = cursor.isNull(indexOfMsg) ? null : cursor.getString(indexOfMsg);
                        String templateId = cursor.isNull(indexOfTemplateId) ? null : cursor.getString(indexOfTemplateId);
                        String templateName = cursor.isNull(indexOfTemplateName) ? null : cursor.getString(indexOfTemplateName);
                        String templateTypeKey = cursor.isNull(indexOfTemplateTypeKey) ? null : cursor.getString(indexOfTemplateTypeKey);
                        String templateTypeName = cursor.isNull(indexOfTemplateTypeName) ? null : cursor.getString(indexOfTemplateTypeName);
                        Long time = cursor.isNull(indexOfTime) ? null
                                : Long.valueOf(cursor.getLong(indexOfTime));
                        String unitId = cursor.isNull(indexOfUnitId) ? null : cursor.getString(indexOfUnitId);
                        String unitName = cursor.isNull(indexOfUnitName) ? null : cursor.getString(indexOfUnitName);
                        String name = cursor.isNull(indexOfName) ? null : cursor.getString(indexOfName);
                        boolean isReadByUser = cursor.getInt(indexOfIsReadByUser) != 0;
                        notification = new Notification(rowId, companyId, latitude, longitude, msg, templateId, templateName,
                                templateTypeKey, templateTypeName, time, unitId, unitName, name, isReadByUser);
                    } else {
                        notification = null;
                    }
                } finally {
                    cursor.close();
                }
                return notification;
            }

            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    /**
     * Получаем данные по списку для пагинации
     */
    @Override
    public final NotificationPagingSource openNotificationDetail(String companyId, String searchQuery) {
        // The search term is bound verbatim to all three LIKE placeholders, with no wildcards
        // added. For example, "%pump%" matches a name, msg or unit_name containing pump, ignoring
        // ASCII case, while "pump" matches only the whole value. A null term makes every LIKE
        // yield NULL, so no row is returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Notification WHERE company_id = ? \n        AND (name  LIKE ?  \n        OR msg  LIKE ? \n        OR  unit_name LIKE ?)\n        ORDER BY time DESC\n        ",
                4);
        if (companyId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, companyId);
        }
        if (searchQuery == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, searchQuery);
        }
        if (searchQuery == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, searchQuery);
        }
        if (searchQuery == null) {
            query.bindNull(4);
        } else {
            query.bindString(4, searchQuery);
        }
        // The bound query is handed to the paging source and is not released here.
        return new NotificationPagingSource(query, database, "Notification");
    }

    /**
     * Установка что заметка прочитана пользователем
     */
    @Override
    public final Object markNotificationRead(final String id, Continuation<? super Unit> continuation) {
        // true makes Room run the callable on its transaction dispatcher and suspend the caller
        // until it completes.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                // The shared statement is pooled, so it must be released on every path, which the
                // finally block below ensures.
                SupportSQLiteStatement statement = markReadStatement.acquire();
                if (id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, id);
                }
                // This explicit transaction nests inside the one Room opens for execute, and both
                // commit together.
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // If executeUpdateDelete throws, this line is skipped and endTransaction rolls
                    // the update back. The count of affected rows is ignored, so an unknown id
                    // still returns Unit.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // The statement is released after endTransaction, so it goes back to the pool
                    // whether the update committed or rolled back.
                    markReadStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Установка что заметки прочитаны пользователем
     */
    @Override
    public final Object markAllNotificationRead(final String companyId, Continuation<? super Unit> continuation) {
        // Every row of the company gets flag 1, including rows already read, which are simply
        // rewritten with the same value.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                SupportSQLiteStatement statement = markAllReadStatement.acquire();
                if (companyId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, companyId);
                }
                database.beginTransaction();
                try {
                    // For example, a company with 5 rows of which 2 are already read has all 5
                    // rows set, and the unread count below drops from 3 to 0.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    markAllReadStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public final Object syncNotifications(ArrayList<NotificationFromServer> notifications, NotificationDaoUpsertListContinuation success) {
        // The callable runs inside a Room transaction, and its result reaches the caller through
        // the given continuation.
        return CoroutinesRoom.execute(database, true, new HandleMultipleCallable(this, notifications), success);
    }

    @Override
    public final Object saveNotificationsFromServer(List<NotificationFromServer> newNotifications, Continuation<? super Unit> $completion) {
        // withTransaction runs the suspend lambda as one transaction: all of its database work
        // commits together, or rolls back if it throws.
        return RoomDatabaseKt.withTransaction(database, new SuspendLambdaDispatcher(this, newNotifications, 0), $completion);
    }

    /**
     * Получение количества не прочитанных уведомлений для бэйджа
     */
    @Override
    public final Flow<Integer> countUnreadNotifications(String companyId) {
        // COUNT(id) counts only rows with a non-null id and is_read_by_user exactly 0. For
        // example, 5 company rows with 2 read give 3.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM Notification WHERE company_id = ? AND is_read_by_user = 0",
                1);
        if (companyId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, companyId);
        }
        return CoroutinesRoom.createFlow(database, false, new String[]{"Notification"}, new Callable<Integer>() {
            @Override
            public final Integer call() {
                Integer count = null;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // COUNT always yields one row, so null comes back only if the cursor is empty
                    // or the value is NULL.
                    return cursor.moveToFirst() && !cursor.isNull(0) ? Integer.valueOf(cursor.getInt(0)) : count;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    public final Object insertNotificationList(List<NotificationFromServer> notificationList, NotificationDaoUpsertListContinuation success) {
        // The callable runs inside a Room transaction, and its result is delivered through the
        // supplied continuation.
        return CoroutinesRoom.execute(database, true, new InsertIdsCallable(this, notificationList), success);
    }
}
