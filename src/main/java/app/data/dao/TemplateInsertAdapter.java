/*
 * Maps a TemplateTable onto the eight placeholders of an INSERT OR REPLACE, writing null fields as
 * SQL NULL and booleans as 1 or 0. The column order in the SQL text fixes the bind indexes 1 to 8.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import ru.fennenia.skif.model.IdHolder;
import ru.fennenia.skif.model.TemplateTable;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TemplateInsertAdapter extends EntityInsertionAdapter<TemplateTable> {
    public TemplateInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE means a row that conflicts on a unique or primary key is replaced rather than
        // failing the insert, so re-inserting a template overwrites it.
        return "INSERT OR REPLACE INTO `TemplateTable` (`id`,`sDefault`,`isDefault`,`key`,`name`,`showItog`,`timeGroup`,`report_template_id`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, TemplateTable value) {
        if (value.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getId());
        }
        final Integer _tmp;
        if (value.getSDefault() == null) {
            _tmp = null;
        } else {
            // true is written as 1 and false as 0, which the readers turn back with a nonzero
            // test.
            _tmp = value.getSDefault() ? 1 : 0;
        }
        if (_tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        if (value.isDefault() == null) {
            _tmp_1 = null;
        } else {
            _tmp_1 = value.isDefault() ? 1 : 0;
        }
        if (_tmp_1 == null) {
            statement.bindNull(3);
        } else {
            statement.bindLong(3, _tmp_1);
        }
        if (value.getKey() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getKey());
        }
        if (value.getName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getName());
        }
        final Integer _tmp_2;
        if (value.getShowItog() == null) {
            _tmp_2 = null;
        } else {
            _tmp_2 = value.getShowItog() ? 1 : 0;
        }
        if (_tmp_2 == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, _tmp_2);
        }
        if (value.getTimeGroup() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.getTimeGroup());
        }
        // The IdHolder is flattened to its id in column 8; a null holder and a holder with a null
        // id both store NULL, so the two cases cannot be told apart after a read.
        final IdHolder _tmpReportTemplate = value.getReportTemplate();
        if (_tmpReportTemplate != null) {
            final IdHolder _redObj = _tmpReportTemplate;
            if (_redObj.getId() == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, _redObj.getId());
            }
        } else {
            statement.bindNull(8);
        }
    }
}
