/*
 * Maps a server notification onto an update that rewrites all thirteen server columns of the row
 * matched by id. bind fills placeholders 1 to 13 for the SET list in createQuery's order, and
 * placeholder 14 for the WHERE clause; both come from getId, so a row's id is rewritten to the
 * same value. Under OR ABORT, a constraint violation stops the statement with an error and undoes
 * that statement's changes. is_read_by_user is absent from the SET list, so a user's read flag
 * survives any update from the server.
 */
package app.data.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.fennenia.skif.model.NotificationFromServer;

public final class NotificationUpdateAbortAdapter extends EntityDeletionOrUpdateAdapter<NotificationFromServer> {
    public NotificationUpdateAbortAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    public String createQuery() {
        // With a null id, WHERE id = NULL matches no row, so the update affects nothing.
        return "UPDATE OR ABORT `Notification` SET `id` = ?,`company_id` = ?,`latitude` = ?,`longitude` = ?,`msg` = ?,`template_id` = ?,`template_name` = ?,`template_type_key` = ?,`template_type_name` = ?,`time` = ?,`unit_id` = ?,`unit_name` = ?,`name` = ? WHERE `id` = ?";
    }

    /**
     * Placeholders 1 to 13 must match the SET order exactly; a mismatch writes values into the
     * wrong columns without any error.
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
            // Unboxing happens only after the null check, since a null Double would throw on
            // doubleValue.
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
            // A null time clears the stored time to SQL NULL instead of keeping the old value,
            // because every SET column is always written.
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
            statement.bindString(13, notificationFromServer.getName());
        }
        // Placeholder 14 selects the row. If it differed from placeholder 1, the matched row would
        // be given a different id.
        if (notificationFromServer.getId() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, notificationFromServer.getId());
        }
    }
}
