/*
 * Implements the template DAO on top of Room: it writes TemplateTable rows through one insert
 * adapter and reads them back as flows that re-query whenever TemplateTable changes. The
 * constructor builds the insert adapter and the shared delete statement against the same
 * RoomDatabase, and helper callables use those fields to do their work inside a transaction. Each
 * observe method acquires a pooled query and binds its arguments once. The flow then reuses that
 * query on every re-run until the callable is released. Stored booleans are INTEGER columns, and
 * the reportTemplate reference lives in the single report_template_id column.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import ru.fennenia.skif.model.IdHolder;
import ru.fennenia.skif.model.TemplateTable;
import kotlin.coroutines.Continuation;

public final class TemplateDaoImpl extends TemplateDao {
    /**
     * Database every query and transaction here runs against; TemplateInsertCallable reads it
     * directly to open its own transaction.
     */
    public final RoomDatabase database;

    /**
     * Built once per DAO; binds a TemplateTable into the INSERT OR REPLACE statement, and
     * TemplateInsertCallable calls it inside its transaction.
     */
    public final TemplateInsertAdapter insertAdapter;

    /**
     * A SharedSQLiteStatement, so the compiled DELETE is reused across calls instead of being
     * prepared each time.
     */
    public final TemplateDeleteStatement deleteStatement;

    public TemplateDaoImpl(RoomDatabase database) {
        super();
        this.database = database;
        this.insertAdapter = new TemplateInsertAdapter(database);
        this.deleteStatement = new TemplateDeleteStatement(database);
    }

    @Override
    public Object insertAll(final List templates,
            Continuation $completion) {
        // The true flag makes Room run the callable on its transaction executor; the suspended
        // caller resumes with Unit once TemplateInsertCallable has committed or thrown.
        return CoroutinesRoom.execute(database, true, new TemplateInsertCallable(this, templates),
                $completion);
    }

    @Override
    public Object replaceTemplates(final String reportTemplateId,
            final List<TemplateTable> templates,
            final Continuation<? super Unit> $completion) {
        // withTransaction runs the given ResultMapper inside one database transaction, so its
        // steps commit or roll back together.
        return RoomDatabaseKt.withTransaction(database, new ResultMapper(this, reportTemplateId, templates, 1), $completion);
    }

    @Override
    public Object deleteByReportTemplateId(final String reportTemplateId,
            Continuation<? super Unit> $completion) {
        // Runs ExecuteUpdateCallable on Room's transaction executor, suspending the caller until
        // the update finishes.
        return CoroutinesRoom.execute(database, true, new ExecuteUpdateCallable(this, reportTemplateId), $completion);
    }

    @Override
    public Flow<List<TemplateTable>> observeByReportTemplateId(final String reportTemplateId) {
        // The argument count 1 matches the single placeholder; the query comes from Room's pool
        // and goes back to it only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TemplateTable WHERE report_template_id = ?", 1);
        int _argIndex = 1;
        // Bound once here, so every re-run of the flow filters by the same reportTemplateId.
        _statement.bindString(_argIndex, reportTemplateId);
        // Room re-invokes the callable each time TemplateTable is invalidated, emitting a fresh
        // list; the false flag means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[] {"TemplateTable"}, new Callable<List<TemplateTable>>() {
            @Override()
            public List<TemplateTable> call() {
                // The false flag leaves the cursor as returned rather than copying it, and no
                // cancellation signal is passed, so the read cannot be cancelled midway.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are resolved by name once per run; a missing column throws instead
                    // of returning -1, so a schema mismatch fails at once.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfSDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "sDefault");
                    final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefault");
                    final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfShowItog = CursorUtil.getColumnIndexOrThrow(_cursor, "showItog");
                    final int _cursorIndexOfTimeGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "timeGroup");
                    final int _cursorIndexOfReportTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "report_template_id");
                    // Sized from the row count, so an empty result yields an empty list, never
                    // null.
                    final List<TemplateTable> _result = new ArrayList<TemplateTable>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TemplateTable _item;
                        final String _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        final Boolean _tmpSDefault;
                        final Integer _tmp;
                        // Booleans are stored as INTEGER: NULL stays null and any nonzero value
                        // becomes true, so a stored 2 reads back as true and 0 as false.
                        if (_cursor.isNull(_cursorIndexOfSDefault)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(_cursorIndexOfSDefault);
                        }
                        if (_tmp == null) {
                            _tmpSDefault = null;
                        } else {
                            _tmpSDefault = _tmp != 0;
                        }
                        final Boolean _tmpIsDefault;
                        final Integer _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfIsDefault)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getInt(_cursorIndexOfIsDefault);
                        }
                        if (_tmp_1 == null) {
                            _tmpIsDefault = null;
                        } else {
                            _tmpIsDefault = _tmp_1 != 0;
                        }
                        final String _tmpKey;
                        if (_cursor.isNull(_cursorIndexOfKey)) {
                            _tmpKey = null;
                        } else {
                            _tmpKey = _cursor.getString(_cursorIndexOfKey);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final Boolean _tmpShowItog;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfShowItog)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfShowItog);
                        }
                        if (_tmp_2 == null) {
                            _tmpShowItog = null;
                        } else {
                            _tmpShowItog = _tmp_2 != 0;
                        }
                        final String _tmpTimeGroup;
                        if (_cursor.isNull(_cursorIndexOfTimeGroup)) {
                            _tmpTimeGroup = null;
                        } else {
                            _tmpTimeGroup = _cursor.getString(_cursorIndexOfTimeGroup);
                        }
                        final IdHolder _tmpReportTemplate;
                        // A non-null report_template_id is wrapped in an IdHolder and a NULL
                        // column gives a null reportTemplate; since the insert adapter writes NULL
                        // both for a null holder and for an IdHolder with a null id, that second
                        // case reads back as a null holder.
                        if (!(_cursor.isNull(_cursorIndexOfReportTemplate) && _cursor.isNull(_cursorIndexOfReportTemplate))) {
                            final String _tmpId_1;
                            if (_cursor.isNull(_cursorIndexOfReportTemplate)) {
                                _tmpId_1 = null;
                            } else {
                                _tmpId_1 = _cursor.getString(_cursorIndexOfReportTemplate);
                            }
                            _tmpReportTemplate = new IdHolder(_tmpId_1);
                        } else {
                            _tmpReportTemplate = null;
                        }
                        // The constructor order differs from column order: reportTemplate comes
                        // before showItog and timeGroup, so keep both in step when adding fields.
                        _item = new TemplateTable(_tmpId,_tmpSDefault,_tmpIsDefault,_tmpKey,_tmpName,_tmpReportTemplate,_tmpShowItog,_tmpTimeGroup);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed even when a lookup throws, so a failed run does not leak the cursor.
                    _cursor.close();
                }
            }

            // The query is released once the flow no longer holds this callable
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow observeChronologyTemplates(final String reportTemplateId) {
        // Two placeholders, so the declared argument count is 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TemplateTable WHERE report_template_id = ? AND `key` = ?", 2);
        int _argIndex = 1;
        _statement.bindString(_argIndex, reportTemplateId);
        _argIndex = 2;
        // The key filter is fixed to the literal chronology; only the report template id comes
        // from the caller.
        _statement.bindString(_argIndex, "chronology");
        // Same invalidation rule as observeByReportTemplateId, but TemplateTableQueryCallable maps
        // the rows and owns the acquired query.
        return CoroutinesRoom.createFlow(database, false, new String[] {"TemplateTable"}, new TemplateTableQueryCallable(this, _statement));
    }
}
