/*
 * Maps a CachedReport onto the nine placeholders of an insert-or-replace statement, so a report
 * that conflicts with a stored row replaces it instead of failing. Each text field is bound as a
 * string or as SQL NULL. The three dates are formatted into text before they are bound.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.util.Date;

import ru.fennenia.skif.data.database.Converters;
import ru.fennenia.skif.model.CachedReport;
import util.date.DateFormats;

public final class CachedReportInsertAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // The placeholder order must match bind below: for example, companyId is the seventh
        // column, so it is bound at index 7.
        return "INSERT OR REPLACE INTO `CachedReport` (`id`,`reportName`,`unitName`,`dateFrom`,`dateTo`,`rawJson`,`companyId`,`file_uri`,`saved_time`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    public CachedReportInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        // The cast throws ClassCastException if any other entity type is passed in.
        CachedReport cachedReport = (CachedReport) entity;
        if (cachedReport.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, cachedReport.getId());
        }
        if (cachedReport.getReportName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, cachedReport.getReportName());
        }
        if (cachedReport.getUnitName() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, cachedReport.getUnitName());
        }
        Gson gson = Converters.gson;
        Date dateFrom = cachedReport.getDateFrom();
        // Dates are stored as text in the yyyy-MM-dd HH:mm:ss pattern, which keeps whole seconds
        // only, so milliseconds are dropped; a null date skips formatting and binds NULL.
        String dateFromText = dateFrom == null ? null : DateFormats.format(dateFrom, "yyyy-MM-dd HH:mm:ss");
        if (dateFromText == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, dateFromText);
        }
        Date dateTo = cachedReport.getDateTo();
        String dateToText = dateTo == null ? null : DateFormats.format(dateTo, "yyyy-MM-dd HH:mm:ss");
        if (dateToText == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, dateToText);
        }
        if (cachedReport.getRawJson() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, cachedReport.getRawJson());
        }
        if (cachedReport.getCompanyId() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, cachedReport.getCompanyId());
        }
        if (cachedReport.getFileUri() == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, cachedReport.getFileUri());
        }
        Date savedDate = cachedReport.getSavedDate();
        // Uses the same pattern as the range dates, so all three date columns are stored in one
        // text format.
        String savedDateText = savedDate != null ? DateFormats.format(savedDate, "yyyy-MM-dd HH:mm:ss") : null;
        if (savedDateText == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindString(9, savedDateText);
        }
    }
}
