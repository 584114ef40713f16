/*
 * Checks the insert statement of NotificationInsertAdapter when a notification id is already
 * stored: the first row, with a read flag set after it was inserted, must survive a second insert
 * that carries other values. The test builds an in-memory SQLite database with a hand-written
 * Notification table. It compiles the adapter's query on that database and binds two
 * NotificationFromServer objects to it in turn.
 */
package app.data.dao;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.fennenia.skif.model.NotificationFromServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationInsertAdapterTest {

    @Test
    public void repeatedNotificationKeepsStoredRowAndReadFlag() {
        // A null name makes the helper open an in-memory database, so each run starts empty.
        SupportSQLiteDatabase db = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name(null)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase d) {
                                // The columns must match those named in the adapter's query, or
                                // compiling the statement fails.
                                d.execSQL("CREATE TABLE `Notification` (`id` TEXT NOT NULL, `company_id` TEXT, "
                                        + "`latitude` REAL, `longitude` REAL, `msg` TEXT, `template_id` TEXT, "
                                        + "`template_name` TEXT, `template_type_key` TEXT, `template_type_name` TEXT, "
                                        + "`time` INTEGER, `unit_id` TEXT, `unit_name` TEXT, `name` TEXT, "
                                        + "`is_read_by_user` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase d, int oldVersion, int newVersion) {
                            }
                        })
                        .build()).getWritableDatabase();
        NotificationInsertAdapter adapter = new NotificationInsertAdapter(null);
        // The one compiled statement is reused for both inserts.
        SupportSQLiteStatement insert = db.compileStatement(adapter.createQuery());

        NotificationFromServer first = new NotificationFromServer("n-1", "c-1", 55.75, 37.61, "Speeding",
                null, null, null, null, 1000L, "u-1", "Truck", null);
        adapter.bind(insert, first);
        insert.executeInsert();
        // The row is marked read outside the adapter, so the second insert shows whether it resets
        // the flag.
        db.execSQL("UPDATE Notification SET is_read_by_user = 1 WHERE id = 'n-1'");

        NotificationFromServer again = new NotificationFromServer("n-1", "c-1", 0.0, 0.0, "Changed",
                null, null, null, null, 2000L, "u-1", "Truck", null);
        // Clearing drops the first object's values, so nothing from it can carry over into the
        // second insert.
        insert.clearBindings();
        adapter.bind(insert, again);
        // The id is again "n-1". A replaced row would read "Changed", latitude 0.0 and an unread
        // flag.
        insert.executeInsert();

        try (Cursor c = db.query("SELECT msg, latitude, is_read_by_user, template_id FROM Notification")) {
            // The single row shows that the duplicate id added nothing. The values checked below
            // are the first insert's: "Speeding", 55.75 (exact, zero delta), the read flag 1 from
            // the update, and a null template_id.
            assertEquals(1, c.getCount());
            c.moveToFirst();
            assertEquals("Speeding", c.getString(0));
            assertEquals(55.75, c.getDouble(1), 0.0);
            assertEquals(1, c.getInt(2));
            assertEquals(true, c.isNull(3));
        }
    }
}
