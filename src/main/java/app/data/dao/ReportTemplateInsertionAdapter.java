/*
 * Turns a ReportTemplate into one row of its table. Room compiles createQuery and calls bind for
 * each template, filling the six placeholders in column order. Strings are bound as text or NULL,
 * and the three Boolean flags are stored as integers.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import ru.fennenia.skif.model.ReportTemplate;

public final class ReportTemplateInsertionAdapter extends EntityInsertionAdapter {
    public ReportTemplateInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final String createQuery() {
        // INSERT OR REPLACE overwrites an existing row that clashes on a key instead of failing
        // the batch.
        return "INSERT OR REPLACE INTO `ReportTemplate` (`id`,`companyId`,`name`,`sDefault`,`sDelete`,`isDefault`) VALUES (?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        // The cast throws ClassCastException if Room is handed anything other than a
        // ReportTemplate.
        ReportTemplate reportTemplate = (ReportTemplate) obj;
        if (reportTemplate.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, reportTemplate.getId());
        }
        if (reportTemplate.getCompanyId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, reportTemplate.getCompanyId());
        }
        if (reportTemplate.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, reportTemplate.getName());
        }
        // Each nullable Boolean is stored as true 1, false 0 and null NULL, which is the reverse
        // of how ReportTemplateDaoImpl reads the flags back.
        Integer isDefaultValue = null;
        Integer sDefaultValue = reportTemplate.getSDefault() == null ? null : Integer.valueOf(reportTemplate.getSDefault().booleanValue() ? 1 : 0);
        if (sDefaultValue == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, sDefaultValue.intValue());
        }
        Integer sDeleteValue = reportTemplate.getSDelete() == null ? null : Integer.valueOf(reportTemplate.getSDelete().booleanValue() ? 1 : 0);
        if (sDeleteValue == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, sDeleteValue.intValue());
        }
        if (reportTemplate.isDefault() != null) {
            isDefaultValue = Integer.valueOf(reportTemplate.isDefault().booleanValue() ? 1 : 0);
        }
        if (isDefaultValue == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, isDefaultValue.intValue());
        }
    }
}
