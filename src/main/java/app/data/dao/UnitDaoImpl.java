/*
 * Implements UnitRepository over the Room table Unit. Writes run as suspending calls through
 * CoroutinesRoom.execute or RoomDatabaseKt.withTransaction. Reads come back in one of three forms:
 * Flows that re-query whenever Unit changes, paging sources built from fully bound queries, or
 * blocking cursor reads on the calling thread. Every method goes through the one RoomDatabase
 * given to the constructor, together with adapters and shared statements created there. Rows
 * become SkifUnit by column name, with JSON columns passed through Converters and three column
 * triples folded back into ComplexField values.
 */
package app.data.dao;

import util.date.DateFormats;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import ru.fennenia.skif.data.database.Converters;
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint;
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.CustomField;
import ru.fennenia.skif.model.SkifUnit;
import ru.fennenia.skif.model.UnitFromServer;
import ru.fennenia.skif.model.UnitVideo;

/**
 * Holds one RoomDatabase plus the adapters and shared statements bound to it. All are created in
 * the constructor and live as long as this object, so each compiled statement is reused across
 * calls instead of being prepared again.
 */
public final class UnitDaoImpl implements UnitRepository {
    public final RoomDatabase database;
    /**
     * Insert adapter using INSERT OR IGNORE, so an insert that hits a constraint leaves the stored
     * row as it was.
     */
    public final UnitInsertionAdapter insertionAdapter;
    /**
     * The two update adapters write the same SET list and differ only in conflict handling: OR
     * IGNORE skips a conflicting row silently, OR ABORT fails the statement with an error.
     */
    public final UnitUpdateIgnoreAdapter updateIgnoreAdapter;
    public final UnitUpdateAbortAdapter updateAbortAdapter;
    /**
     * Single-purpose UPDATE and DELETE statements, each compiled once for this database and lent
     * out through acquire and release, so one instance must not be bound by two callers at once.
     */
    public final DeleteUnitByIdStatement deleteByIdStatement;
    public final UpdateShowOnMapByIdStatement showOnMapByIdStatement;
    public final UpdateShowOnMapByCompanyStatement showOnMapByCompanyStatement;
    public final UpdateLastPointStatement lastPointStatement;
    public final UpdateVideosStatement videosStatement;
    // The callables reach the database and the shared statements under these names.
    public final RoomDatabase __db;
    public final RoomDatabase db;
    public final UpdateShowOnMapByIdStatement __preparedStmtOfShowOnMapById;
    public final UpdateShowOnMapByCompanyStatement __preparedStmtOfShowOnMapByCompany;
    public final UpdateLastPointStatement __preparedStmtOfSetLastPoint;

    /**
     * Every adapter and statement must be built against the same database passed here, since
     * acquire, transactions and table invalidation all go through it. The last five assignments
     * only alias objects already stored, so the paired names refer to the same instances.
     */
    public UnitDaoImpl(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new UnitInsertionAdapter(__db);
        this.updateIgnoreAdapter = new UnitUpdateIgnoreAdapter(__db);
        this.updateAbortAdapter = new UnitUpdateAbortAdapter(__db);
        this.deleteByIdStatement = new DeleteUnitByIdStatement(__db);
        this.showOnMapByIdStatement = new UpdateShowOnMapByIdStatement(__db);
        this.showOnMapByCompanyStatement = new UpdateShowOnMapByCompanyStatement(__db);
        new DeleteAllUnitsStatement(__db);
        new DeleteUnitsOfCompanyStatement(__db);
        this.lastPointStatement = new UpdateLastPointStatement(__db);
        this.videosStatement = new UpdateVideosStatement(__db);
        this.__db = __db;
        this.db = __db;
        this.__preparedStmtOfShowOnMapById = this.showOnMapByIdStatement;
        this.__preparedStmtOfShowOnMapByCompany = this.showOnMapByCompanyStatement;
        this.__preparedStmtOfSetLastPoint = this.lastPointStatement;
    }

    /**
     * Overload chosen by its UpsertContinuation parameter. It runs UnitInsertAndReturnIdTask for
     * one entity inside a Room transaction on Room's own dispatcher, and the suspended call
     * resumes with whatever that task returns.
     */
    public final Object insertUnit(final UnitFromServer entity, UpsertContinuation $completion) {
        return CoroutinesRoom.execute(this.database, true, new UnitInsertAndReturnIdTask(this, entity), $completion);
    }

    /**
     * Interface version of the single-entity write, handed to UnitHandleTask. Passing true as the
     * second argument makes Room wrap the call in a transaction, so an exception thrown inside the
     * task rolls back its writes.
     */
    @Override
    public final Object insertUnit(UnitFromServer unitDto, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new UnitHandleTask(this, unitDto), continuation);
    }

    /**
     * Runs UnitInsertIdsListTask over the whole list inside one transaction. Either every write of
     * the batch commits or, if the task throws, none does.
     */
    public final Object updateUnits(final List units, UpsertListContinuation $completion) {
        return CoroutinesRoom.execute(this.database, true, new UnitInsertIdsListTask(this, units), $completion);
    }

    /**
     * Hands the list and companyId to DeleteUnitsByIdCallable inside one transaction; the caller
     * suspends until that work finishes on Room's dispatcher.
     */
    @Override
    public final Object saveUnitsBatch(final String companyId, final List units, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteUnitsByIdCallable(this, units, companyId), continuation);
    }

    /**
     * withTransaction, unlike CoroutinesRoom.execute, takes a suspending block. The work built by
     * SuspendLambdaDispatcher may therefore call other suspending methods of this DAO, and those
     * calls join the same transaction.
     */
    @Override
    public final Object saveUnitsFromServer(final List units, Continuation $completion) {
        return RoomDatabaseKt.withTransaction(this.database, new SuspendLambdaDispatcher(this, units, 1), $completion);
    }

    /**
     * Passes the point values to UpdateLastPointCallable in the same order the shared last-point
     * UPDATE declares its placeholders: datepoint, position, angle, speed, last point, ignition,
     * id. The whole update runs inside a transaction.
     */
    @Override
    public final Object saveLastPoint(final String unitId, final String datepoint, final String position, final Integer angle, final Integer speed, final Boolean ignition, final LastPoint lastPoint, Continuation $completion) {
        return CoroutinesRoom.execute(this.database, true, new UpdateLastPointCallable(this, datepoint, position, angle, speed, lastPoint, ignition, unitId), $completion);
    }

    /**
     * Runs UnitHandleMultipleTask with the whole id list inside one transaction, so the caller
     * suspends once for the entire batch rather than once per id.
     */
    @Override
    public final Object deleteUnitsByIds(final ArrayList unitIds, Continuation $completion) {
        return CoroutinesRoom.execute(this.database, true, new UnitHandleMultipleTask(this, unitIds), $completion);
    }

    /**
     * Blocking delete of the whole Unit row whose id matches unitId.
     * assertNotSuspendingTransaction throws if a suspending Room transaction is active on this
     * thread. The statement is bound before beginTransaction. The finally block ends the
     * transaction and releases the statement, so a failing delete rolls back and the statement
     * still goes back for reuse.
     */
    @Override
    public final void clearUnitData(String unitId) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteByIdStatement.acquire();
        stmt.bindString(1, unitId);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            // Without this call, endTransaction in the finally block would roll the delete back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(stmt);
        }
    }

    /**
     * Emits the company's units as a list that Room recomputes each time the Unit table is
     * invalidated. The query is bound once here and reused by every rerun of the callable. A null
     * companyId binds NULL, and since companyId = NULL is never true, the flow then emits only
     * empty lists.
     */
    @Override
    public final Flow<List<SkifUnit>> observeUnits(String companyId) {
        String str = companyId;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Unit WHERE companyId = ?", 1);
        if (str == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, str);
        }
        // false runs each read without a transaction; the table array names Unit as the table
        // whose changes trigger a fresh emission.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Unit"}, new Callable<List<SkifUnit>>() {
            @Override
            public final List<SkifUnit> call() {
                // Each emission opens a new cursor on the shared query and closes it in finally,
                // even when mapping a row throws.
                Cursor _cursor = DBUtil.query(UnitDaoImpl.this.database, _statement, false, (CancellationSignal) null);
                try {
                    // Indices are looked up by column name, so column order in the table does not
                    // matter; a renamed or missing column makes getColumnIndexOrThrow throw on the
                    // first emission.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
                    int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfPhonenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
                    int _cursorIndexOfPhonenumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber2");
                    int _cursorIndexOfDatepoint = CursorUtil.getColumnIndexOrThrow(_cursor, "datepoint");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
                    int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
                    int _cursorIndexOfLastPointJson = CursorUtil.getColumnIndexOrThrow(_cursor, "last_point_json");
                    int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "show_on_map");
                    int _cursorIndexOfIgnition = CursorUtil.getColumnIndexOrThrow(_cursor, "ignition");
                    int _cursorIndexOfCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_fields");
                    int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
                    int _cursorIndexOfIconKey = CursorUtil.getColumnIndexOrThrow(_cursor, "iconkey");
                    int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "icontype");
                    int _cursorIndexOfIconValue = CursorUtil.getColumnIndexOrThrow(_cursor, "iconvalue");
                    int _cursorIndexOfTerminalTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_typekey");
                    int _cursorIndexOfTerminalTypeType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_typetype");
                    int _cursorIndexOfTerminalTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_typevalue");
                    int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "typekey");
                    int _cursorIndexOfTypeType = CursorUtil.getColumnIndexOrThrow(_cursor, "typetype");
                    int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typevalue");
                    // Sized to the row count; a company with no rows gives an empty list, never
                    // null.
                    List<SkifUnit> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String _tmpCompanyId = _cursor.isNull(_cursorIndexOfCompanyId) ? null : _cursor.getString(_cursorIndexOfCompanyId);
                        String _tmpImei = _cursor.isNull(_cursorIndexOfImei) ? null : _cursor.getString(_cursorIndexOfImei);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpPhonenumber = _cursor.isNull(_cursorIndexOfPhonenumber) ? null : _cursor.getString(_cursorIndexOfPhonenumber);
                        String _tmpPhonenumber2 = _cursor.isNull(_cursorIndexOfPhonenumber2) ? null : _cursor.getString(_cursorIndexOfPhonenumber2);
                        String _tmpDatepoint = _cursor.isNull(_cursorIndexOfDatepoint) ? null : _cursor.getString(_cursorIndexOfDatepoint);
                        String _tmpPosition = _cursor.isNull(_cursorIndexOfPosition) ? null : _cursor.getString(_cursorIndexOfPosition);
                        // Nullable INTEGER columns map to null rather than 0 when the cell is
                        // NULL, so a unit with no reported speed stays distinguishable from a
                        // stopped one.
                        Integer _tmpAngle = _cursor.isNull(_cursorIndexOfAngle) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAngle));
                        Integer _tmpSpeed = _cursor.isNull(_cursorIndexOfSpeed) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSpeed));
                        // JSON text columns go through Converters; a NULL cell is passed on as
                        // null, and the converter decides what that becomes.
                        LastPoint lastPoint = Converters.fromLastPointJson(_cursor.isNull(_cursorIndexOfLastPointJson) ? null : _cursor.getString(_cursorIndexOfLastPointJson));
                        Integer _tmp = _cursor.isNull(_cursorIndexOfShowOnMap) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowOnMap));
                        // Booleans are stored as integers: 0 reads as false, any other value such
                        // as 1 or 2 reads as true, and NULL stays null.
                        Boolean _tmpShowOnMap = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        Integer _tmp2 = _cursor.isNull(_cursorIndexOfIgnition) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIgnition));
                        Boolean _tmpIgnition = _tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0);
                        List<CustomField> _tmpCustomFields = Converters.fromCustomFieldsJson(_cursor.isNull(_cursorIndexOfCustomFields) ? null : _cursor.getString(_cursorIndexOfCustomFields));
                        List<UnitVideo> _tmpVideos = Converters.fromVideosJson(_cursor.isNull(_cursorIndexOfVideos) ? null : _cursor.getString(_cursorIndexOfVideos));
                        // A ComplexField is built only if at least one of its three columns is
                        // non-NULL. For example, iconkey NULL, icontype 'a' and iconvalue NULL
                        // yield ComplexField(null, 'a', null), while three NULLs yield a null
                        // icon.
                        ComplexField complexField = !(_cursor.isNull(_cursorIndexOfIconKey) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconValue)) ? new ComplexField(_cursor.isNull(_cursorIndexOfIconKey) ? null : _cursor.getString(_cursorIndexOfIconKey), _cursor.isNull(_cursorIndexOfIconType) ? null : _cursor.getString(_cursorIndexOfIconType), _cursor.isNull(_cursorIndexOfIconValue) ? null : _cursor.getString(_cursorIndexOfIconValue)) : null;
                        ComplexField complexField2 = !(_cursor.isNull(_cursorIndexOfTerminalTypeKey) && _cursor.isNull(_cursorIndexOfTerminalTypeType) && _cursor.isNull(_cursorIndexOfTerminalTypeValue)) ? new ComplexField(_cursor.isNull(_cursorIndexOfTerminalTypeKey) ? null : _cursor.getString(_cursorIndexOfTerminalTypeKey), _cursor.isNull(_cursorIndexOfTerminalTypeType) ? null : _cursor.getString(_cursorIndexOfTerminalTypeType), _cursor.isNull(_cursorIndexOfTerminalTypeValue) ? null : _cursor.getString(_cursorIndexOfTerminalTypeValue)) : null;
                        ComplexField complexField3 = !(_cursor.isNull(_cursorIndexOfTypeKey) && _cursor.isNull(_cursorIndexOfTypeType) && _cursor.isNull(_cursorIndexOfTypeValue)) ? new ComplexField(_cursor.isNull(_cursorIndexOfTypeKey) ? null : _cursor.getString(_cursorIndexOfTypeKey), _cursor.isNull(_cursorIndexOfTypeType) ? null : _cursor.getString(_cursorIndexOfTypeType), _cursor.isNull(_cursorIndexOfTypeValue) ? null : _cursor.getString(_cursorIndexOfTypeValue)) : null;
                        // Argument order follows the SkifUnit constructor, which interleaves the
                        // three ComplexFields with the plain columns; swapping two String
                        // arguments would still compile but fill the wrong fields.
                        _result.add(new SkifUnit(_tmpId, _tmpCompanyId, complexField, _tmpImei, _tmpName, _tmpPhonenumber, _tmpPhonenumber2, complexField2, complexField3, _tmpDatepoint, _tmpPosition, _tmpAngle, _tmpSpeed, lastPoint, _tmpShowOnMap, _tmpIgnition, _tmpCustomFields, _tmpVideos));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the query to Room's pool only once the callable is garbage-collected,
            // because every rerun of the flow needs the same bound statement.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same column mapping as observeUnits, for one id. The flow re-emits whenever any Unit row
     * changes, not only this one, because Room tracks invalidation per table.
     */
    @Override
    public final Flow<SkifUnit> observeUnit(String unitId) {
        String str = unitId;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Unit WHERE id = ?", 1);
        if (str == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, str);
        }
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Unit"}, new Callable<SkifUnit>() {
            @Override
            public final SkifUnit call() {
                SkifUnit _result;
                Cursor _cursor = DBUtil.query(UnitDaoImpl.this.database, _statement, false, (CancellationSignal) null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
                    int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfPhonenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
                    int _cursorIndexOfPhonenumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber2");
                    int _cursorIndexOfDatepoint = CursorUtil.getColumnIndexOrThrow(_cursor, "datepoint");
                    int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
                    int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
                    int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
                    int _cursorIndexOfLastPointJson = CursorUtil.getColumnIndexOrThrow(_cursor, "last_point_json");
                    int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "show_on_map");
                    int _cursorIndexOfIgnition = CursorUtil.getColumnIndexOrThrow(_cursor, "ignition");
                    int _cursorIndexOfCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_fields");
                    int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
                    int _cursorIndexOfIconKey = CursorUtil.getColumnIndexOrThrow(_cursor, "iconkey");
                    int _cursorIndexOfIconType = CursorUtil.getColumnIndexOrThrow(_cursor, "icontype");
                    int _cursorIndexOfIconValue = CursorUtil.getColumnIndexOrThrow(_cursor, "iconvalue");
                    int _cursorIndexOfTerminalTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_typekey");
                    int _cursorIndexOfTerminalTypeType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_typetype");
                    int _cursorIndexOfTerminalTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_typevalue");
                    int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "typekey");
                    int _cursorIndexOfTypeType = CursorUtil.getColumnIndexOrThrow(_cursor, "typetype");
                    int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typevalue");
                    // Only the first row is read: extra rows with the same id are ignored, and no
                    // row at all gives null.
                    if (_cursor.moveToFirst()) {
                        String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                        String _tmpCompanyId = _cursor.isNull(_cursorIndexOfCompanyId) ? null : _cursor.getString(_cursorIndexOfCompanyId);
                        String _tmpImei = _cursor.isNull(_cursorIndexOfImei) ? null : _cursor.getString(_cursorIndexOfImei);
                        String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                        String _tmpPhonenumber = _cursor.isNull(_cursorIndexOfPhonenumber) ? null : _cursor.getString(_cursorIndexOfPhonenumber);
                        String _tmpPhonenumber2 = _cursor.isNull(_cursorIndexOfPhonenumber2) ? null : _cursor.getString(_cursorIndexOfPhonenumber2);
                        String _tmpDatepoint = _cursor.isNull(_cursorIndexOfDatepoint) ? null : _cursor.getString(_cursorIndexOfDatepoint);
                        String _tmpPosition = _cursor.isNull(_cursorIndexOfPosition) ? null : _cursor.getString(_cursorIndexOfPosition);
                        Integer _tmpAngle = _cursor.isNull(_cursorIndexOfAngle) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfAngle));
                        Integer _tmpSpeed = _cursor.isNull(_cursorIndexOfSpeed) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfSpeed));
                        LastPoint lastPoint = Converters.fromLastPointJson(_cursor.isNull(_cursorIndexOfLastPointJson) ? null : _cursor.getString(_cursorIndexOfLastPointJson));
                        Integer _tmp = _cursor.isNull(_cursorIndexOfShowOnMap) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfShowOnMap));
                        Boolean _tmpShowOnMap = _tmp == null ? null : Boolean.valueOf(_tmp.intValue() != 0);
                        Integer _tmp2 = _cursor.isNull(_cursorIndexOfIgnition) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfIgnition));
                        Boolean _tmpIgnition = _tmp2 == null ? null : Boolean.valueOf(_tmp2.intValue() != 0);
                        List<CustomField> _tmpCustomFields = Converters.fromCustomFieldsJson(_cursor.isNull(_cursorIndexOfCustomFields) ? null : _cursor.getString(_cursorIndexOfCustomFields));
                        List<UnitVideo> _tmpVideos = Converters.fromVideosJson(_cursor.isNull(_cursorIndexOfVideos) ? null : _cursor.getString(_cursorIndexOfVideos));
                        ComplexField complexField = !(_cursor.isNull(_cursorIndexOfIconKey) && _cursor.isNull(_cursorIndexOfIconType) && _cursor.isNull(_cursorIndexOfIconValue)) ? new ComplexField(_cursor.isNull(_cursorIndexOfIconKey) ? null : _cursor.getString(_cursorIndexOfIconKey), _cursor.isNull(_cursorIndexOfIconType) ? null : _cursor.getString(_cursorIndexOfIconType), _cursor.isNull(_cursorIndexOfIconValue) ? null : _cursor.getString(_cursorIndexOfIconValue)) : null;
                        ComplexField complexField2 = !(_cursor.isNull(_cursorIndexOfTerminalTypeKey) && _cursor.isNull(_cursorIndexOfTerminalTypeType) && _cursor.isNull(_cursorIndexOfTerminalTypeValue)) ? new ComplexField(_cursor.isNull(_cursorIndexOfTerminalTypeKey) ? null : _cursor.getString(_cursorIndexOfTerminalTypeKey), _cursor.isNull(_cursorIndexOfTerminalTypeType) ? null : _cursor.getString(_cursorIndexOfTerminalTypeType), _cursor.isNull(_cursorIndexOfTerminalTypeValue) ? null : _cursor.getString(_cursorIndexOfTerminalTypeValue)) : null;
                        ComplexField complexField3 = !(_cursor.isNull(_cursorIndexOfTypeKey) && _cursor.isNull(_cursorIndexOfTypeType) && _cursor.isNull(_cursorIndexOfTypeValue)) ? new ComplexField(_cursor.isNull(_cursorIndexOfTypeKey) ? null : _cursor.getString(_cursorIndexOfTypeKey), _cursor.isNull(_cursorIndexOfTypeType) ? null : _cursor.getString(_cursorIndexOfTypeType), _cursor.isNull(_cursorIndexOfTypeValue) ? null : _cursor.getString(_cursorIndexOfTypeValue)) : null;
                        _result = new SkifUnit(_tmpId, _tmpCompanyId, complexField, _tmpImei, _tmpName, _tmpPhonenumber, _tmpPhonenumber2, complexField2, complexField3, _tmpDatepoint, _tmpPosition, _tmpAngle, _tmpSpeed, lastPoint, _tmpShowOnMap, _tmpIgnition, _tmpCustomFields, _tmpVideos);
                    } else {
                        // With no matching row the flow emits null, so collectors must accept a
                        // missing unit, for example after clearUnitData removed it.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Builds a paging source for one company, filtered by a single search pattern matched against
     * name, imei and both phone numbers. The pattern is bound as given, so callers supply their
     * own wildcards. For example, 'ab%' matches names starting with ab, while 'ab' alone matches
     * only that exact text, ignoring ASCII case. A null pattern makes every LIKE yield NULL, and
     * no rows are returned.
     */
    @Override
    public final SkifUnitPagingSource getUnitDetails(String companyId, String search) {
        String str = companyId;
        String str2 = search;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Unit WHERE companyId = ? \n        AND (name  LIKE ?  \n        OR imei  LIKE ? \n        OR phonenumber  LIKE ? \n        OR phonenumber2  LIKE ?)\n        ", 5);
        if (str == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, str);
        }
        // Placeholders 2 to 5 repeat the same search string, one for each LIKE in the OR group.
        if (str2 == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, str2);
        }
        if (str2 == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, str2);
        }
        if (str2 == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, str2);
        }
        if (str2 == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, str2);
        }
        // The fully bound query goes to SkifUnitPagingSource together with the database and the
        // table name Unit.
        return new SkifUnitPagingSource(_statement, this.database, "Unit");
    }

    /**
     * Same company and search filter as getUnitDetails, with an ORDER BY that picks its sort
     * column at runtime. Within each CASE pair only the branch whose column name and order both
     * match yields a value. Every other CASE is NULL for all rows and so has no effect on the
     * order.
     */
    @Override
    public final UnitPagingSource getUnitHistory(int order, String companyId, String search, String sortBy) {
        String str = companyId;
        String str2 = search;
        String str3 = sortBy;
        // Example: sortBy 'speed' with order 1 leaves only the speed DESC branch active, so faster
        // units come first, and ties fall to trim(name) without case through the final CASE. For
        // 'name' the mapping is reversed: order 1 sorts ascending, 0 descending. Any order other
        // than 0 or 1, or an unknown sortBy, leaves only the final name sort. SQLite treats NULL
        // as lowest, so NULL values come last under DESC and first under ASC.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Unit WHERE companyId = ? \n        AND (name  LIKE ?  \n        OR imei  LIKE ? \n        OR phonenumber  LIKE ? \n        OR phonenumber2  LIKE ?)\n        ORDER BY\n        CASE WHEN ? = 'datepoint' AND ? = 1 THEN datepoint END DESC,\n        CASE WHEN ? = 'datepoint' AND ? = 0 THEN datepoint END ASC,\n        CASE WHEN ? = 'type' AND ? = 1 THEN trim(typevalue) COLLATE NOCASE END DESC,\n        CASE WHEN ? = 'type' AND ? = 0 THEN trim(typevalue) COLLATE NOCASE END ASC,\n        CASE WHEN ? = 'show_on_map' AND ? = 1 THEN show_on_map END DESC,\n        CASE WHEN ? = 'show_on_map' AND ? = 0 THEN show_on_map END ASC,\n        CASE WHEN ? = 'speed' AND ? = 1 THEN speed END DESC,\n        CASE WHEN ? = 'speed' AND ? = 0 THEN speed END ASC,\n        CASE WHEN ? = 'ignition' AND ? = 1 THEN ignition END DESC,\n        CASE WHEN ? = 'ignition' AND ? = 0 THEN ignition END ASC,\n        CASE WHEN ? = 'name' AND ? = 1 THEN trim(name) COLLATE NOCASE END ASC,\n        CASE WHEN ? = 'name' AND ? = 0 THEN trim(name) COLLATE NOCASE END DESC,\n        CASE WHEN ? != 'name' THEN trim(name) COLLATE NOCASE END\n        ", 30);
        if (str == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, str);
        }
        if (str2 == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, str2);
        }
        if (str2 == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, str2);
        }
        if (str2 == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, str2);
        }
        if (str2 == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, str2);
        }
        // sortBy fills every even placeholder from 6 to 30 and order every odd one from 7 to 29,
        // matching the "? = column AND ? = n" shape of each CASE. That is 5 filter values plus 24
        // for the twelve pairs plus 1 for the last check: 30 in all.
        _statement.bindString(6, str3);
        _statement.bindLong(7, (long) order);
        _statement.bindString(8, str3);
        _statement.bindLong(9, (long) order);
        _statement.bindString(10, str3);
        _statement.bindLong(11, (long) order);
        _statement.bindString(12, str3);
        _statement.bindLong(13, (long) order);
        _statement.bindString(14, str3);
        _statement.bindLong(15, (long) order);
        _statement.bindString(16, str3);
        _statement.bindLong(17, (long) order);
        _statement.bindString(18, str3);
        _statement.bindLong(19, (long) order);
        _statement.bindString(20, str3);
        _statement.bindLong(21, (long) order);
        _statement.bindString(22, str3);
        _statement.bindLong(23, (long) order);
        _statement.bindString(24, str3);
        _statement.bindLong(25, (long) order);
        _statement.bindString(26, str3);
        _statement.bindLong(27, (long) order);
        _statement.bindString(28, str3);
        _statement.bindLong(29, (long) order);
        _statement.bindString(30, str3);
        // UnitPagingSource receives the fully bound query, the database and the table name Unit.
        return new UnitPagingSource(_statement, this.database, "Unit");
    }

    /**
     * Adds an exact match on terminal_typekey to the getUnitDetails filter. A null filter binds
     * NULL, and terminal_typekey = NULL is never true, so no rows come back; no value selects all
     * terminal types.
     */
    @Override
    public final SkifUnitPagingSource2 getUnitLocation(String companyId, String search, String filter) {
        String str = companyId;
        String str2 = search;
        String str3 = filter;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Unit WHERE companyId = ? \n        AND (name  LIKE ?  \n        OR imei  LIKE ? \n        OR phonenumber  LIKE ? \n        OR phonenumber2  LIKE ?)\n        AND (terminal_typekey = ?)\n        ", 6);
        if (str == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, str);
        }
        if (str2 == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, str2);
        }
        if (str2 == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, str2);
        }
        if (str2 == null) {
            _statement.bindNull(4);
        } else {
            _statement.bindString(4, str2);
        }
        if (str2 == null) {
            _statement.bindNull(5);
        } else {
            _statement.bindString(5, str2);
        }
        if (str3 == null) {
            _statement.bindNull(6);
        } else {
            _statement.bindString(6, str3);
        }
        return new SkifUnitPagingSource2(_statement, this.database, "Unit");
    }

    /**
     * Blocking query returning the id of each unit in a company, in whatever order SQLite
     * produces. The statement is acquired per call and released in finally together with the
     * cursor, because nothing reads it afterwards. A NULL id becomes a null element rather than
     * being skipped.
     */
    public final ArrayList getUnitIds(String companyId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id FROM Unit WHERE companyId = ?", 1);
        String str = companyId;
        if (str == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, str);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, (CancellationSignal) null);
        try {
            ArrayList _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Passes showOnMap and companyId to UpdateCompanyStatusCallable and runs it in one
     * transaction; the suspended call resumes with the callable's result.
     */
    @Override
    public final Object loadUnitsPage(String companyId, boolean showOnMap, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new UpdateCompanyStatusCallable(this, showOnMap, companyId), continuation);
    }

    /**
     * Although it returns a list, this reads only the newest datepoint of a company and converts
     * it with DateFormats.stringToDate, so the list holds no element for a company without units
     * and one element otherwise. ORDER BY compares the stored text. NULL sorts lowest, so a NULL
     * datepoint is chosen only when every row of the company has one, and null is then passed to
     * stringToDate.
     */
    @Override
    public final ArrayList loadUnitIds(String companyId) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT datepoint FROM Unit WHERE companyId = ? ORDER BY datepoint DESC LIMIT 1", 1);
        if (companyId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, companyId);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, (CancellationSignal) null);
        try {
            ArrayList arrayList = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                arrayList.add(DateFormats.stringToDate(_cursor.isNull(0) ? null : _cursor.getString(0)));
            }
            return arrayList;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the local Unit row with this id and lets GetUnitCallable map the cursor. The overload
     * taking a cancellation signal lets Room cancel the running query when the calling coroutine
     * is cancelled; false means no transaction.
     */
    @Override
    public final Object fetchUnitsFromServer(String unitId, Continuation continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Unit WHERE id = ?", 1);
        _statement.bindString(1, unitId);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new GetUnitCallable(this, _statement), continuation);
    }

    /**
     * Runs the DispatchingCallback block, built from companyId and the list, inside
     * withTransaction. Its writes, and any suspending DAO calls it makes, commit together or not
     * at all.
     */
    @Override
    public final Object saveUnitsForCompany(String companyId, List<UnitFromServer> units, Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(this.database, new DispatchingCallback(this, companyId, units, 0), $completion);
    }

    /**
     * Reads at most one Unit row whose companyId equals the argument and maps it with
     * GetUnitCallable, the same mapper fetchUnitsFromServer uses; the query runs cancellably and
     * outside a transaction.
     */
    @Override
    public final Object getUnitVideos(String unitId, Continuation $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Unit WHERE companyId = ? LIMIT 1", 1);
        if (unitId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, unitId);
        }
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new GetUnitCallable(this, _statement), $completion);
    }

    /**
     * Replaces the videos JSON of one unit. The callable acquires the shared videos statement,
     * binds the JSON first and the id second, and runs the update in its own transaction. The
     * finally block ends the transaction and releases the statement even when the update throws,
     * so the statement is never left checked out.
     */
    @Override
    public final Object saveUnitVideos(final String unitId, final List<UnitVideo> videos, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                SupportSQLiteStatement stmt = UnitDaoImpl.this.videosStatement.acquire();
                // The list is turned into JSON text here; a null result from the converter writes
                // SQL NULL into the videos column.
                String _tmp = Converters.toVideosJson(videos);
                if (_tmp == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, _tmp);
                }
                String str = unitId;
                if (str == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, str);
                }
                UnitDaoImpl.this.database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    UnitDaoImpl.this.database.setTransactionSuccessful();
                    // Unit.INSTANCE is the Kotlin no-value result that the suspended caller
                    // resumes with once the update commits.
                    return Unit.INSTANCE;
                } finally {
                    UnitDaoImpl.this.database.endTransaction();
                    UnitDaoImpl.this.videosStatement.release(stmt);
                }
            }
        }, $completion);
    }

    /**
     * Same shape as loadUnitsPage but with UpdateCompanyFlagCallable: showOnMap and companyId are
     * handed to it and run in one transaction.
     */
    @Override
    public final Object refreshUnits(String companyId, boolean showOnMap, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new UpdateCompanyFlagCallable(this, showOnMap, companyId), continuation);
    }

    /**
     * Runs the UnitFromServerCallback block for one unit inside withTransaction, so nested
     * suspending DAO calls made by that block share the transaction.
     */
    @Override
    public final Object saveUnit(UnitFromServer unitDto, Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(this.database, new UnitFromServerCallback(this, unitDto), $completion);
    }

    /**
     * Applies the whole list through DaoFunctionAdapter inside one withTransaction block, so
     * either every point is saved or, on failure, none is.
     */
    @Override
    public final Object saveLastPoints(List<LastPoint> lastPoints, Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(this.database, new DaoFunctionAdapter(this, lastPoints, 1), $completion);
    }

    /**
     * Flow of the company's units that are flagged for the map and have a position;
     * UnitListCallable maps each emission. show_on_map is bound to the literal 1, so only rows
     * storing exactly 1 qualify, not 0, NULL or other non-zero values.
     */
    @Override
    public final Flow observeUnitStatus(String companyId) {
        String str = companyId;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Unit WHERE companyId = ? AND show_on_map = ? AND position IS NOT NULL", 2);
        if (str == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, str);
        }
        _statement.bindLong(2, 1);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Unit"}, new UnitListCallable(this, _statement));
    }

    /**
     * Flow of how many company units are hidden from the map, meaning show_on_map is 0 or NULL.
     * COUNT(id) skips rows whose id is NULL and always yields one row, so a company without such
     * units emits 0. The count re-emits on every change to Unit.
     */
    @Override
    public final Flow<Integer> countUnits(String companyId) {
        String str = companyId;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(id) FROM Unit WHERE companyId = ? AND (show_on_map = 0 OR show_on_map IS NULL)", 1);
        if (str == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, str);
        }
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"Unit"}, new Callable<Integer>() {
            @Override
            public final Integer call() {
                Integer _result;
                Cursor _cursor = DBUtil.query(UnitDaoImpl.this.database, _statement, false, (CancellationSignal) null);
                try {
                    // The null fallback below covers a cursor with no row or a NULL cell.
                    if (_cursor.moveToFirst()) {
                        if (!_cursor.isNull(0)) {
                            _result = Integer.valueOf(_cursor.getInt(0));
                            return _result;
                        }
                    }
                    _result = null;
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // As with the other flows, the shared query is released only when the callable is
            // collected, since every re-query reuses it.
            @Override
            public final void finalize() {
                _statement.release();
            }
        });
    }
}
