package ru.fennenia.skif.main_feature.data.repository;

import static host.AppSession.await;
import static host.AppSession.signIn;
import static org.junit.Assert.assertEquals;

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

/** Job 47: after sign-in the data sync stores the company's units, with their last points. */
@RunWith(RobolectricTestRunner.class)
public class DataSyncTest {

    static final String UNITS = "Service car 303,Truck 202,Van 101";

    @ClassRule
    public static final ExternalResource SERVER = AppSession.serverStandIn();

    @Test
    public void storesTheCompanysUnitsWithTheirLastPoints() throws Exception {
        signIn("demo@example.com", "demo123");
        File file = RuntimeEnvironment.getApplication().getDatabasePath("main_database");
        assertEquals(UNITS, await(() -> {
            if (!file.exists()) {
                return null;
            }
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor rows = db.rawQuery("SELECT name FROM Unit WHERE last_point_json IS NOT NULL ORDER BY name", null)) {
                StringBuilder names = new StringBuilder();
                while (rows.moveToNext()) {
                    names.append(names.length() == 0 ? "" : ",").append(rows.getString(0));
                }
                return names.toString().equals(UNITS) ? UNITS : null;
            } catch (RuntimeException notYet) {
                return null;
            }
        }, 15000));
    }
}
