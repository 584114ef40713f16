/*
 * Runs a unit query against the owner's database and turns each row into a SkifUnit, closing the
 * cursor each time. A flow can call it repeatedly with the same bound query, so column indexes are
 * looked up afresh on every run. The query is released only when the callable itself is released.
 * Plain columns map straight to strings, integers and nullable booleans. Three string columns go
 * through Converters, and three groups of three columns each become an optional ComplexField.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import ru.fennenia.skif.data.database.Converters;
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint;
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.CustomField;
import ru.fennenia.skif.model.SkifUnit;
import ru.fennenia.skif.model.UnitVideo;

public final class UnitListCallable implements Callable<List<SkifUnit>> {
    /**
     * Acquired and bound by UnitDaoImpl; this callable reuses it on every run and releases it, so
     * the caller must not release it too.
     */
    public final RoomSQLiteQuery query;

    /**
     * Supplies the database the query runs against.
     */
    public final UnitDaoImpl owner;

    public UnitListCallable(UnitDaoImpl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    @Override()
    public List<SkifUnit> call() {
        // The false flag leaves the cursor uncopied, and no cancellation signal is passed, so a
        // started read runs to the end.
        final Cursor _cursor = DBUtil.query(this.owner.database, this.query, false, null);
        try {
            // Every column is resolved by name before any row is read; getColumnIndexOrThrow
            // throws if the query's result lacks one, for example when it selects fewer columns
            // than SkifUnit needs.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCompanyId = CursorUtil.getColumnIndexOrThrow(_cursor, "companyId");
            final int _cursorIndexOfImei = CursorUtil.getColumnIndexOrThrow(_cursor, "imei");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfPhonenumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber");
            final int _cursorIndexOfPhonenumber2 = CursorUtil.getColumnIndexOrThrow(_cursor, "phonenumber2");
            final int _cursorIndexOfDatepoint = CursorUtil.getColumnIndexOrThrow(_cursor, "datepoint");
            final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
            final int _cursorIndexOfAngle = CursorUtil.getColumnIndexOrThrow(_cursor, "angle");
            final int _cursorIndexOfSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "speed");
            final int _cursorIndexOfLastPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "last_point_json");
            final int _cursorIndexOfShowOnMap = CursorUtil.getColumnIndexOrThrow(_cursor, "show_on_map");
            final int _cursorIndexOfIgnition = CursorUtil.getColumnIndexOrThrow(_cursor, "ignition");
            final int _cursorIndexOfCustomFields = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_fields");
            final int _cursorIndexOfVideos = CursorUtil.getColumnIndexOrThrow(_cursor, "videos");
            // The icon, terminal type and type groups share a layout: a key, type and value column
            // under a common prefix, read back as one ComplexField each.
            final int _cursorIndexOfIconIconkey = CursorUtil.getColumnIndexOrThrow(_cursor, "iconkey");
            final int _cursorIndexOfIconIcontype = CursorUtil.getColumnIndexOrThrow(_cursor, "icontype");
            final int _cursorIndexOfIconIconvalue = CursorUtil.getColumnIndexOrThrow(_cursor, "iconvalue");
            final int _cursorIndexOfTerminalTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_typekey");
            final int _cursorIndexOfTerminalTypeType = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_typetype");
            final int _cursorIndexOfTerminalTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "terminal_typevalue");
            final int _cursorIndexOfTypeKey = CursorUtil.getColumnIndexOrThrow(_cursor, "typekey");
            final int _cursorIndexOfTypeType = CursorUtil.getColumnIndexOrThrow(_cursor, "typetype");
            final int _cursorIndexOfTypeValue = CursorUtil.getColumnIndexOrThrow(_cursor, "typevalue");
            // Capacity comes from the row count; zero rows give an empty list rather than null.
            final List<SkifUnit> _result = new ArrayList<SkifUnit>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SkifUnit _item;
                final String _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                }
                final String _tmpCompanyId;
                if (_cursor.isNull(_cursorIndexOfCompanyId)) {
                    _tmpCompanyId = null;
                } else {
                    _tmpCompanyId = _cursor.getString(_cursorIndexOfCompanyId);
                }
                final String _tmpImei;
                if (_cursor.isNull(_cursorIndexOfImei)) {
                    _tmpImei = null;
                } else {
                    _tmpImei = _cursor.getString(_cursorIndexOfImei);
                }
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpPhonenumber;
                if (_cursor.isNull(_cursorIndexOfPhonenumber)) {
                    _tmpPhonenumber = null;
                } else {
                    _tmpPhonenumber = _cursor.getString(_cursorIndexOfPhonenumber);
                }
                final String _tmpPhonenumber2;
                if (_cursor.isNull(_cursorIndexOfPhonenumber2)) {
                    _tmpPhonenumber2 = null;
                } else {
                    _tmpPhonenumber2 = _cursor.getString(_cursorIndexOfPhonenumber2);
                }
                final String _tmpDatepoint;
                if (_cursor.isNull(_cursorIndexOfDatepoint)) {
                    _tmpDatepoint = null;
                } else {
                    _tmpDatepoint = _cursor.getString(_cursorIndexOfDatepoint);
                }
                final String _tmpPosition;
                if (_cursor.isNull(_cursorIndexOfPosition)) {
                    _tmpPosition = null;
                } else {
                    _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
                }
                // Angle and speed stay boxed so a NULL column reaches SkifUnit as null instead of
                // 0.
                final Integer _tmpAngle;
                if (_cursor.isNull(_cursorIndexOfAngle)) {
                    _tmpAngle = null;
                } else {
                    _tmpAngle = _cursor.getInt(_cursorIndexOfAngle);
                }
                final Integer _tmpSpeed;
                if (_cursor.isNull(_cursorIndexOfSpeed)) {
                    _tmpSpeed = null;
                } else {
                    _tmpSpeed = _cursor.getInt(_cursorIndexOfSpeed);
                }
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfLastPoint)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfLastPoint);
                }
                // The stored last_point_json text, null when the column is NULL, is handed to
                // Converters.toLastPoint, which alone decides what a null or malformed value turns
                // into.
                final LastPoint _tmpLastPoint = Converters.toLastPoint(_tmp_1);
                final Boolean _tmpShowOnMap;
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfShowOnMap)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfShowOnMap);
                }
                // Same INTEGER-to-boolean rule as the other flags: NULL gives null, 0 gives false,
                // any other value, such as 1 or 5, gives true.
                if (_tmp_2 == null) {
                    _tmpShowOnMap = null;
                } else {
                    _tmpShowOnMap = _tmp_2 != 0;
                }
                final Boolean _tmpIgnition;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIgnition)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIgnition);
                }
                if (_tmp_3 == null) {
                    _tmpIgnition = null;
                } else {
                    _tmpIgnition = _tmp_3 != 0;
                }
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfCustomFields)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfCustomFields);
                }
                // custom_fields and videos are each read as one string and expanded into lists by
                // Converters, so the row holds a whole list in a single column.
                final List<CustomField> _tmpCustomFields = Converters.toCustomFields(_tmp_4);
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfVideos)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfVideos);
                }
                final List<UnitVideo> _tmpVideos = Converters.toUnitVideos(_tmp_5);
                final ComplexField _tmpIcon;
                // A ComplexField is built when at least one of its three columns is non-null and
                // is null only when all three are NULL. For example, iconkey NULL, icontype "a",
                // iconvalue NULL gives ComplexField(null, "a", null), not a null icon.
                if (!(_cursor.isNull(_cursorIndexOfIconIconkey) && _cursor.isNull(_cursorIndexOfIconIcontype) && _cursor.isNull(_cursorIndexOfIconIconvalue))) {
                    final String _tmpKey;
                    if (_cursor.isNull(_cursorIndexOfIconIconkey)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getString(_cursorIndexOfIconIconkey);
                    }
                    final String _tmpType;
                    if (_cursor.isNull(_cursorIndexOfIconIcontype)) {
                        _tmpType = null;
                    } else {
                        _tmpType = _cursor.getString(_cursorIndexOfIconIcontype);
                    }
                    final String _tmpValue;
                    if (_cursor.isNull(_cursorIndexOfIconIconvalue)) {
                        _tmpValue = null;
                    } else {
                        _tmpValue = _cursor.getString(_cursorIndexOfIconIconvalue);
                    }
                    // Arguments go in key, type, value order, matching the column suffixes.
                    _tmpIcon = new ComplexField(_tmpKey,_tmpType,_tmpValue);
                } else {
                    _tmpIcon = null;
                }
                final ComplexField _tmpTerminalType;
                // Same all-three-NULL rule as the icon, using the terminal_type prefixed columns.
                if (!(_cursor.isNull(_cursorIndexOfTerminalTypeKey) && _cursor.isNull(_cursorIndexOfTerminalTypeType) && _cursor.isNull(_cursorIndexOfTerminalTypeValue))) {
                    final String _tmpKey_1;
                    if (_cursor.isNull(_cursorIndexOfTerminalTypeKey)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getString(_cursorIndexOfTerminalTypeKey);
                    }
                    final String _tmpType_1;
                    if (_cursor.isNull(_cursorIndexOfTerminalTypeType)) {
                        _tmpType_1 = null;
                    } else {
                        _tmpType_1 = _cursor.getString(_cursorIndexOfTerminalTypeType);
                    }
                    final String _tmpValue_1;
                    if (_cursor.isNull(_cursorIndexOfTerminalTypeValue)) {
                        _tmpValue_1 = null;
                    } else {
                        _tmpValue_1 = _cursor.getString(_cursorIndexOfTerminalTypeValue);
                    }
                    _tmpTerminalType = new ComplexField(_tmpKey_1,_tmpType_1,_tmpValue_1);
                } else {
                    _tmpTerminalType = null;
                }
                final ComplexField _tmpType_2;
                // Same rule for the type group; its locals carry numeric suffixes only to avoid
                // clashing with the icon and terminal type locals in the same loop body.
                if (!(_cursor.isNull(_cursorIndexOfTypeKey) && _cursor.isNull(_cursorIndexOfTypeType) && _cursor.isNull(_cursorIndexOfTypeValue))) {
                    final String _tmpKey_2;
                    if (_cursor.isNull(_cursorIndexOfTypeKey)) {
                        _tmpKey_2 = null;
                    } else {
                        _tmpKey_2 = _cursor.getString(_cursorIndexOfTypeKey);
                    }
                    final String _tmpType_3;
                    if (_cursor.isNull(_cursorIndexOfTypeType)) {
                        _tmpType_3 = null;
                    } else {
                        _tmpType_3 = _cursor.getString(_cursorIndexOfTypeType);
                    }
                    final String _tmpValue_2;
                    if (_cursor.isNull(_cursorIndexOfTypeValue)) {
                        _tmpValue_2 = null;
                    } else {
                        _tmpValue_2 = _cursor.getString(_cursorIndexOfTypeValue);
                    }
                    _tmpType_2 = new ComplexField(_tmpKey_2,_tmpType_3,_tmpValue_2);
                } else {
                    _tmpType_2 = null;
                }
                // The constructor order differs from the column order: icon comes third and
                // terminalType and type sit between phonenumber2 and datepoint. Any new column
                // needs its value placed at the matching constructor position.
                _item = new SkifUnit(_tmpId,_tmpCompanyId,_tmpIcon,_tmpImei,_tmpName,_tmpPhonenumber,_tmpPhonenumber2,_tmpTerminalType,_tmpType_2,_tmpDatepoint,_tmpPosition,_tmpAngle,_tmpSpeed,_tmpLastPoint,_tmpShowOnMap,_tmpIgnition,_tmpCustomFields,_tmpVideos);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed even when a converter or lookup throws midway, so a failed run
            // leaves nothing open.
            _cursor.close();
        }
    }

    // The query is released once the flow no longer holds this callable
    @Override
    public void finalize() {
        query.release();
    }
}
