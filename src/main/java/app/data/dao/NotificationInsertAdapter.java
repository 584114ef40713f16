/*
 * Maps a server notification onto a Room insertion statement. createQuery gives an INSERT OR
 * IGNORE over thirteen columns, and bind fills placeholders 1 to 13 from the object's getters in
 * that same order, binding SQL NULL for each absent value. Room compiles the SQL into a pooled
 * statement and calls bind once per entity before executing it. Under OR IGNORE, a row that would
 * break a table constraint, such as a duplicate key, is skipped without error and the stored row
 * stays as it was.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.fennenia.skif.model.NotificationFromServer;

public final class NotificationInsertAdapter extends EntityInsertionAdapter<NotificationFromServer> {
    public NotificationInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public String createQuery() {
        // is_read_by_user is not in the column list, so a new row gets that column's declared
        // default rather than any value from the server.
        return "INSERT OR IGNORE INTO `Notification` (`id`,`company_id`,`latitude`,`longitude`,`msg`,`template_id`,`template_name`,`template_type_key`,`template_type_name`,`time`,`unit_id`,`unit_name`,`name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Placeholder numbers must follow the column order in createQuery; swapping two binds would
     * silently store values in the wrong columns, for example latitude under longitude.
     */
    public void bind(SupportSQLiteStatement statement, NotificationFromServer notificationFromServer) {
        if (notificationFromServer.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, notificationFromServer.getId());
        }
        if (notificationFromServer.getCompanyId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, notificationFromServer.getCompanyId());
        }
        if (notificationFromServer.getLatitude() == null) {
            statement.bindNull(3);
        } else {
            // The boxed Double is unwrapped only after the null check, because unboxing null would
            // throw a NullPointerException.
            statement.bindDouble(3, notificationFromServer.getLatitude().doubleValue());
        }
        if (notificationFromServer.getLongitude() == null) {
            statement.bindNull(4);
        } else {
            statement.bindDouble(4, notificationFromServer.getLongitude().doubleValue());
        }
        if (notificationFromServer.getMsg() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, notificationFromServer.getMsg());
        }
        if (notificationFromServer.getTemplateId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, notificationFromServer.getTemplateId());
        }
        if (notificationFromServer.getTemplateName() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, notificationFromServer.getTemplateName());
        }
        if (notificationFromServer.getTemplateTypeKey() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, notificationFromServer.getTemplateTypeKey());
        }
        if (notificationFromServer.getTemplateTypeName() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, notificationFromServer.getTemplateTypeName());
        }
        if (notificationFromServer.getTime() == null) {
            statement.bindNull(10);
        } else {
            // time is stored as a long. A null time becomes SQL NULL, which sorts last in the
            // DAO's ORDER BY time DESC queries.
            statement.bindLong(10, notificationFromServer.getTime().longValue());
        }
        if (notificationFromServer.getUnitId() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, notificationFromServer.getUnitId());
        }
        if (notificationFromServer.getUnitName() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, notificationFromServer.getUnitName());
        }
        if (notificationFromServer.getName() == null) {
            statement.bindNull(13);
        } else {
            // name is the last of the thirteen placeholders; adding a column means extending both
            // the column list and these binds in step.
            statement.bindString(13, notificationFromServer.getName());
        }
    }
}
