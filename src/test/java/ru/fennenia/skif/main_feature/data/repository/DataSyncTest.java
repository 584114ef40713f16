package ru.fennenia.skif.main_feature.data.repository;

import static host.AppSession.await;
import static host.AppSession.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import host.AppSession;

import java.io.File;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After sign-in the data sync stores the company's units, with their last points, and the
 * WebSocket brings in the notifications the server raises.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSyncTest {

    static final String UNITS = "Service car 303,Truck 202,Van 101";

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    @Test
    public void storesTheUnitsThenTheSocketsNotifications() throws Exception {
        signIn("demo@example.com", "demo123");
        assertEquals(UNITS, await(() -> UNITS.equals(column("SELECT name FROM Unit WHERE last_point_json IS NOT NULL ORDER BY name")) ? UNITS : null, 15000));
        // Notifications come only over the socket: the stand-in raises them as units speed or
        // cross geozones.
        assertTrue(await(() -> {
            String messages = column("SELECT msg FROM Notification");
            return messages != null && !messages.isEmpty();
        }, 15000));
    }

    /** The first column of the rows, comma-joined; null while the app's database isn't there yet. */
    static String column(String sql) {
        File file = RuntimeEnvironment.getApplication().getDatabasePath("main_database");
        if (!file.exists()) {
            return null;
        }
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor rows = db.rawQuery(sql, null)) {
            StringBuilder values = new StringBuilder();
            while (rows.moveToNext()) {
                values.append(values.length() == 0 ? "" : ",").append(rows.getString(0));
            }
            return values.toString();
        } catch (RuntimeException notYet) {
            return null;
        }
    }
}
