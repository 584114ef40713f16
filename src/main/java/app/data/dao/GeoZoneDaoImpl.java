/*
 * Implements GeoZone storage on Room. Read methods return Flows from CoroutinesRoom.createFlow,
 * which run their query when collected and again each time the watched table is invalidated.
 * Paging hands a bound query to GeoZonePagingSource. Writes either block inside a manual
 * transaction or suspend through CoroutinesRoom.execute or withTransaction. The constructor
 * creates the insert adapter and the shared delete statements once, and every method works through
 * the single RoomDatabase in __db. Filtered queries build their SQL per call, one placeholder per
 * set element, then bind arguments in the order the placeholders appear; row readers fold three
 * columns each into the color, icon and type ComplexField values.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import ru.fennenia.skif.data.database.Converters;
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.GeoZone;

/**
 * All fields are final and set once in the constructor; each method acquires and binds its own
 * query, so calls never share bound arguments.
 */
public final class GeoZoneDaoImpl implements GeoZoneRepository {
    /**
     * The Room database that every query, flow, transaction and statement here runs against.
     */
    public final RoomDatabase __db;
    /**
     * Writes GeoZone rows with INSERT OR REPLACE; saveGeoZone uses it directly.
     */
    public final GeoZoneInsertAdapter __insertAdapter;
    /**
     * Despite its name, this binds one id and deletes a single GeoZone row; clearGeoZones acquires
     * and releases it around each call.
     */
    public final GeoZoneDeleteByIdStatement __preparedStmtOfClearGeoZones;
    /**
     * Deletes all rows of one company.
     */
    public final GeoZoneDeleteByCompanyStatement __preparedStmtOfDeleteByCompany;
    // The same database, adapter and statement under the names the callables read them by.
    public final RoomDatabase database;
    public final GeoZoneInsertAdapter insertAdapter;
    public final GeoZoneDeleteByCompanyStatement deleteByCompanyStatement;

    /**
     * Builds the adapter and shared statements against the given database once; a
     * SharedSQLiteStatement hands out a compiled statement on acquire and expects it back through
     * release.
     */
    public GeoZoneDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertAdapter = new GeoZoneInsertAdapter(database);
        this.__preparedStmtOfClearGeoZones = new GeoZoneDeleteByIdStatement(database);
        new GeoZoneDeleteAllStatement(database);
        this.__preparedStmtOfDeleteByCompany = new GeoZoneDeleteByCompanyStatement(database);
        this.database = database;
        this.insertAdapter = this.__insertAdapter;
        this.deleteByCompanyStatement = this.__preparedStmtOfDeleteByCompany;
    }

    /**
     * Emits the zone count for companyId, first when collected and again whenever the GEOZONE
     * table is invalidated.
     */
    @Override
    public Flow<Integer> countGeoZones(String companyId) {
        // The query is taken from Room's shared pool once and reused by every re-run of the flow,
        // so it is bound here and not inside call().
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(" SELECT COUNT(id) FROM GEOZONE \n            WHERE companyId = ? \n        ", 1);
        query.bindString(1, companyId);
        // false means the read is not wrapped in a transaction; the table array names what the
        // flow watches for invalidation.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"GEOZONE"}, new Callable<Integer>() {
            @Override
            public Integer call() {
                RoomDatabase database = GeoZoneDaoImpl.this.__db;
                Integer count = null;
                // With false Room does not copy the cursor into memory, and the null signal means
                // the read cannot be cancelled.
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    // COUNT always yields one row, so count stays null only if no row or a NULL
                    // value comes back.
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            count = Integer.valueOf(cursor.getInt(0));
                        }
                    }
                    return count;
                } finally {
                    // Closed in finally so an exception while reading does not leave the cursor
                    // open.
                    cursor.close();
                }
            }

            // The pooled query is released only when the callable is garbage-collected, because
            // the flow may re-run it until then.
            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Counts a company's zones whose name matches a LIKE pattern and whose type key, color value
     * and icon key each lie in the given sets; the SQL is rebuilt on each call because the number
     * of IN placeholders follows the set sizes.
     */
    @Override
    public Flow<Integer> countGeoZonesFiltered(String companyId, String namePattern, Set<String> typeKeys, Set<String> colorValues, Set<String> iconValues) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append(" SELECT COUNT(id) FROM GEOZONE ");
        builder.append("\n");
        builder.append("            WHERE companyId = ");
        builder.append("?");
        builder.append(" ");
        builder.append("\n");
        builder.append("            AND name LIKE ");
        builder.append("?");
        builder.append(" ");
        builder.append("\n");
        builder.append("            AND type_key in (");
        int typeKeyCount = typeKeys.size();
        // appendPlaceholders writes one comma-separated ? per element; an empty set leaves the
        // list as in (), which SQLite accepts and which matches no row, so the count is 0.
        StringUtil.appendPlaceholders(builder, typeKeyCount);
        builder.append(")");
        builder.append("\n");
        builder.append("            AND color_value in (");
        int colorValueCount = colorValues.size();
        StringUtil.appendPlaceholders(builder, colorValueCount);
        builder.append(")");
        builder.append("\n");
        // The icon set is matched against the icon_key column.
        builder.append("            AND icon_key in (");
        int iconValueCount = iconValues.size();
        StringUtil.appendPlaceholders(builder, iconValueCount);
        // Two fixed slots (companyId, name) plus one per set element: for 2 type keys, 1 color and
        // 3 icons that is 2 + 2 + 1 + 3 = 8.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.append(")").append("\n").append("        ").toString(),
                typeKeyCount + 2 + colorValueCount + iconValueCount);
        query.bindString(1, companyId);
        // The pattern goes to LIKE unchanged, so any % or _ wildcards must already be in it; a
        // null pattern binds NULL, and name LIKE NULL is never true, so the count is 0.
        if (namePattern == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, namePattern);
        }
        // Type keys start right after the two fixed arguments; in the example above they take
        // indexes 3 and 4.
        int typeKeyIndex = 3;
        // Binding follows the set's iteration order, which is harmless because an IN list only
        // tests membership.
        for (String typeKey : typeKeys) {
            if (typeKey == null) {
                query.bindNull(typeKeyIndex);
            } else {
                query.bindString(typeKeyIndex, typeKey);
            }
            typeKeyIndex++;
        }
        // Colors follow the type keys: with 2 type keys the first color goes to index 5.
        int colorValueStart = typeKeyCount + 3;
        int colorValueIndex = colorValueStart;
        for (String colorValue : colorValues) {
            if (colorValue == null) {
                query.bindNull(colorValueIndex);
            } else {
                query.bindString(colorValueIndex, colorValue);
            }
            colorValueIndex++;
        }
        // Icons start after the colors, at 6 in the example, and fill 6 to 8, the last index
        // acquired.
        int iconValueIndex = colorValueStart + colorValueCount;
        for (String iconValue : iconValues) {
            if (iconValue == null) {
                query.bindNull(iconValueIndex);
            } else {
                query.bindString(iconValueIndex, iconValue);
            }
            iconValueIndex++;
        }
        // Same read and release pattern as countGeoZones, using this call's bound query.
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"GEOZONE"}, new Callable<Integer>() {
            @Override
            public Integer call() {
                RoomDatabase database = GeoZoneDaoImpl.this.__db;
                Integer count = null;
                Cursor cursor = DBUtil.query(database, query, false, null);
                try {
                    if (cursor.moveToFirst()) {
                        if (!cursor.isNull(0)) {
                            count = Integer.valueOf(cursor.getInt(0));
                        }
                    }
                    return count;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Suspends while CoroutinesRoom.execute runs DeleteByCompanyCallable with this DAO and
     * companyId on Room's executor, inside a transaction because of the true flag.
     */
    public Object deleteByCompany(String companyId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new DeleteByCompanyCallable(this, companyId), continuation);
    }

    /**
     * Blocking delete of the row with the given id, run in its own transaction.
     */
    @Override
    public void clearGeoZones(String id) {
        // Room throws here when this is called from inside a suspending transaction, since this
        // method opens its own blocking transaction.
        this.__db.assertNotSuspendingTransaction();
        // acquire hands back the shared compiled statement, which must reach release in finally
        // even if the delete fails.
        SupportSQLiteStatement statement = this.__preparedStmtOfClearGeoZones.acquire();
        statement.bindString(1, id);
        this.__db.beginTransaction();
        try {
            // An id with no matching row changes nothing and raises no error.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; an exception skips that
            // call and the delete rolls back. The statement is released only after the transaction
            // closes.
            this.__db.endTransaction();
            this.__preparedStmtOfClearGeoZones.release(statement);
        }
    }

    /**
     * Applies the same filter as countGeoZonesFiltered, adds an ORDER BY that depends on the
     * direction flag, and passes the bound query, the database and the table name to
     * GeoZonePagingSource.
     */
    @Override
    public GeoZonePagingSource getGeoZonesPaged(String companyId, String namePattern, boolean descending, Set typeKeys, Set colorValues, Set iconValues) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append(" SELECT * FROM GEOZONE ");
        builder.append("\n");
        builder.append("            WHERE companyId = ");
        builder.append("?");
        builder.append(" ");
        builder.append("\n");
        builder.append("            AND name LIKE ");
        builder.append("?");
        builder.append("\n");
        builder.append("            AND type_key in (");
        int typeKeyCount = typeKeys.size();
        StringUtil.appendPlaceholders(builder, typeKeyCount);
        builder.append(")");
        builder.append("\n");
        builder.append("            AND color_value in (");
        int colorValueCount = colorValues.size();
        StringUtil.appendPlaceholders(builder, colorValueCount);
        builder.append(")");
        builder.append("\n");
        builder.append("            AND icon_key in (");
        int iconValueCount = iconValues.size();
        StringUtil.appendPlaceholders(builder, iconValueCount);
        builder.append(")");
        builder.append("\n");
        builder.append("            ORDER BY ");
        builder.append("\n");
        // With the flag at 1 the first CASE yields name and the second yields NULL on every row,
        // so rows sort by name descending; with 0 the first is NULL everywhere and the second
        // sorts by name ascending.
        builder.append("                CASE WHEN ");
        builder.append("?");
        builder.append(" = 1 THEN name END DESC,");
        builder.append("\n");
        builder.append("                CASE WHEN ");
        builder.append("?");
        builder.append(" = 0 THEN name END ASC");
        builder.append("\n");
        builder.append("        ");
        String sql = builder.toString();
        // Four fixed slots (companyId, name pattern and two sort flags): for 2 types, 1 color and
        // 3 icons, argCount is 2 + 4 + 1 + 3 = 10.
        int argCount = typeKeyCount + 4 + colorValueCount + iconValueCount;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, argCount);
        query.bindString(1, companyId);
        if (namePattern == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, namePattern);
        }
        int typeKeyIndex = 3;
        // The set parameters are raw, so each element is cast to String as it is read; a
        // non-String element throws ClassCastException here.
        for (String typeKey : (Set<String>) typeKeys) {
            if (typeKey == null) {
                query.bindNull(typeKeyIndex);
            } else {
                query.bindString(typeKeyIndex, typeKey);
            }
            typeKeyIndex++;
        }
        int colorValueStart = typeKeyCount + 3;
        int colorValueIndex = colorValueStart;
        for (String colorValue : (Set<String>) colorValues) {
            if (colorValue == null) {
                query.bindNull(colorValueIndex);
            } else {
                query.bindString(colorValueIndex, colorValue);
            }
            colorValueIndex++;
        }
        // Icons take indexes 6 to 8 in the example.
        int iconValueStart = colorValueStart + colorValueCount;
        int iconValueIndex = iconValueStart;
        for (String iconValue : (Set<String>) iconValues) {
            if (iconValue == null) {
                query.bindNull(iconValueIndex);
            } else {
                query.bindString(iconValueIndex, iconValue);
            }
            iconValueIndex++;
        }
        // The sort flag fills both ORDER BY placeholders.
        long sortFlag = descending ? 1 : 0;
        // The first flag goes right after the icons, index 9 in the example; the second goes to
        // argCount, 10, the last placeholder.
        query.bindLong(iconValueStart + iconValueCount, sortFlag);
        query.bindLong(argCount, sortFlag);
        // The query is not released here but passed on to the paging source.
        return new GeoZonePagingSource(query, this.__db, "GEOZONE");
    }

    /**
     * Emits the zone with the given id, or null when no row matches, and emits again after each
     * change to the GeoZone table.
     */
    @Override
    public Flow<GeoZone> observeGeoZone(String geoZoneId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GeoZone WHERE id = ?", 1);
        // A null id binds NULL, and id = NULL is never true, so the flow emits null.
        if (geoZoneId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, geoZoneId);
        }
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"GeoZone"}, new Callable<GeoZone>() {
            @Override
            public GeoZone call() {
                Cursor cursor = DBUtil.query(GeoZoneDaoImpl.this.__db, query, false, null);
                GeoZone geoZone;
                try {
                    // Column indexes are looked up by name on each run, and getColumnIndexOrThrow
                    // throws if the result has no column of that name.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
                    int geometryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geometry");
                    int isShowOnMapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isShowOnMap");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int sShowOnMapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sShowOnMap");
                    int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int areaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "area");
                    int perimeterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "perimeter");
                    int colorKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_key");
                    int colorTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_type");
                    int colorValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_value");
                    int iconKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_key");
                    int iconTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_type");
                    int iconValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_value");
                    int typeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_key");
                    int typeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_type");
                    int typeValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_value");
                    // Only the first row is mapped; any further rows are ignored.
                    if (cursor.moveToFirst()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String zoneCompanyId = cursor.isNull(companyIdIndex) ? null : cursor.getString(companyIdIndex);
                        // Geometry is stored as text and turned back into a list of Double lists
                        // by Converters.fromGeometriesList; a NULL column is passed on as null.
                        List<List<Double>> geometry = Converters.fromGeometriesList(cursor.isNull(geometryIndex) ? null
                                : cursor.getString(geometryIndex));
                        Integer isShowOnMapValue = cursor.isNull(isShowOnMapIndex) ? null : Integer.valueOf(cursor.getInt(isShowOnMapIndex));
                        // Booleans are stored as integers: NULL stays null, 0 is false and any
                        // other value, such as 1 or 2, is true.
                        Boolean isShowOnMap = isShowOnMapValue == null ? null : Boolean.valueOf(isShowOnMapValue.intValue() != 0);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        Integer sShowOnMapValue = cursor.isNull(sShowOnMapIndex) ? null : Integer.valueOf(cursor.getInt(sShowOnMapIndex));
                        Boolean sShowOnMap = sShowOnMapValue == null ? null : Boolean.valueOf(sShowOnMapValue.intValue() != 0);
                        Double width = cursor.isNull(widthIndex) ? null : Double.valueOf(cursor.getDouble(widthIndex));
                        Double area = cursor.isNull(areaIndex) ? null : Double.valueOf(cursor.getDouble(areaIndex));
                        Double perimeter = cursor.isNull(perimeterIndex) ? null : Double.valueOf(cursor.getDouble(perimeterIndex));
                        ComplexField color;
                        // An embedded ComplexField is null only when all three of its columns are
                        // NULL; if any one is set, the object is built with nulls for the rest, so
                        // key "a" with NULL type and value gives ComplexField("a", null, null).
                        if (cursor.isNull(colorKeyIndex) && cursor.isNull(colorTypeIndex)
                                && cursor.isNull(colorValueIndex)) {
                            color = null;
                        } else {
                            String key = cursor.isNull(colorKeyIndex) ? null : cursor.getString(colorKeyIndex);
                            String type = cursor.isNull(colorTypeIndex) ? null : cursor.getString(colorTypeIndex);
                            String value = cursor.isNull(colorValueIndex) ? null : cursor.getString(colorValueIndex);
                            color = new ComplexField(key, type, value);
                        }
                        ComplexField icon;
                        if (cursor.isNull(iconKeyIndex) && cursor.isNull(iconTypeIndex)
                                && cursor.isNull(iconValueIndex)) {
                            icon = null;
                        } else {
                            String key = cursor.isNull(iconKeyIndex) ? null : cursor.getString(iconKeyIndex);
                            String type = cursor.isNull(iconTypeIndex) ? null : cursor.getString(iconTypeIndex);
                            String value = cursor.isNull(iconValueIndex) ? null : cursor.getString(iconValueIndex);
                            icon = new ComplexField(key, type, value);
                        }
                        ComplexField zoneType;
                        if (cursor.isNull(typeKeyIndex) && cursor.isNull(typeTypeIndex)
                                && cursor.isNull(typeValueIndex)) {
                            zoneType = null;
                        } else {
                            String key = cursor.isNull(typeKeyIndex) ? null : cursor.getString(typeKeyIndex);
                            String type = cursor.isNull(typeTypeIndex) ? null : cursor.getString(typeTypeIndex);
                            String value = cursor.isNull(typeValueIndex) ? null : cursor.getString(typeValueIndex);
                            zoneType = new ComplexField(key, type, value);
                        }
                        // The arguments follow GeoZone's constructor, not the column order: color
                        // comes before companyId, and type comes after sShowOnMap.
                        geoZone = new GeoZone(id, color, zoneCompanyId, geometry, icon, isShowOnMap, name, sShowOnMap, zoneType, width, area, perimeter);
                    } else {
                        geoZone = null;
                    }
                } finally {
                    cursor.close();
                }
                // Returned after the cursor is closed; null is emitted when no row matched.
                return geoZone;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Emits all zones of one company as a list and re-runs after each GeoZone table change; when
     * nothing matches it emits an empty list, not null.
     */
    @Override
    public Flow<List<GeoZone>> observeGeoZones(String companyId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM GeoZone WHERE companyId = ?", 1);
        // A null companyId binds NULL and so matches no row.
        if (companyId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, companyId);
        }
        return CoroutinesRoom.createFlow(this.__db, false, new String[]{"GeoZone"}, new Callable<List<GeoZone>>() {
            @Override
            public List<GeoZone> call() {
                Cursor cursor = DBUtil.query(GeoZoneDaoImpl.this.__db, query, false, null);
                ArrayList<GeoZone> geoZones;
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int companyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "companyId");
                    int geometryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "geometry");
                    int isShowOnMapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isShowOnMap");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int sShowOnMapIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sShowOnMap");
                    int widthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "width");
                    int areaIndex = CursorUtil.getColumnIndexOrThrow(cursor, "area");
                    int perimeterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "perimeter");
                    int colorKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_key");
                    int colorTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_type");
                    int colorValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "color_value");
                    int iconKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_key");
                    int iconTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_type");
                    int iconValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "icon_value");
                    int typeKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_key");
                    int typeTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_type");
                    int typeValueIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type_value");
                    // Sized to the row count up front, so adding rows never has to grow the list.
                    geoZones = new ArrayList<>(cursor.getCount());
                    // Starting before the first row, moveToNext visits each row exactly once.
                    while (cursor.moveToNext()) {
                        String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                        String zoneCompanyId = cursor.isNull(companyIdIndex) ? null : cursor.getString(companyIdIndex);
                        List<List<Double>> geometry = Converters.fromGeometriesList(cursor.isNull(geometryIndex) ? null
                                : cursor.getString(geometryIndex));
                        Integer isShowOnMapValue = cursor.isNull(isShowOnMapIndex) ? null : Integer.valueOf(cursor.getInt(isShowOnMapIndex));
                        Boolean isShowOnMap;
                        // Same integer-to-Boolean rule as the single-zone read: NULL stays null
                        // and any non-zero value is true.
                        if (isShowOnMapValue == null) {
                            isShowOnMap = null;
                        } else {
                            isShowOnMap = Boolean.valueOf(isShowOnMapValue.intValue() != 0);
                        }
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        Integer sShowOnMapValue = cursor.isNull(sShowOnMapIndex) ? null : Integer.valueOf(cursor.getInt(sShowOnMapIndex));
                        Boolean sShowOnMap;
                        if (sShowOnMapValue == null) {
                            sShowOnMap = null;
                        } else {
                            sShowOnMap = Boolean.valueOf(sShowOnMapValue.intValue() != 0);
                        }
                        Double width = cursor.isNull(widthIndex) ? null : Double.valueOf(cursor.getDouble(widthIndex));
                        Double area = cursor.isNull(areaIndex) ? null : Double.valueOf(cursor.getDouble(areaIndex));
                        Double perimeter = cursor.isNull(perimeterIndex) ? null : Double.valueOf(cursor.getDouble(perimeterIndex));
                        ComplexField color;
                        // Each embedded field follows the same rule as the single-zone read: it is
                        // null only when all three of its columns are NULL.
                        if (cursor.isNull(colorKeyIndex) && cursor.isNull(colorTypeIndex)
                                && cursor.isNull(colorValueIndex)) {
                            color = null;
                        } else {
                            String key = cursor.isNull(colorKeyIndex) ? null : cursor.getString(colorKeyIndex);
                            String type = cursor.isNull(colorTypeIndex) ? null : cursor.getString(colorTypeIndex);
                            String value = cursor.isNull(colorValueIndex) ? null : cursor.getString(colorValueIndex);
                            color = new ComplexField(key, type, value);
                        }
                        ComplexField icon;
                        if (cursor.isNull(iconKeyIndex) && cursor.isNull(iconTypeIndex)
                                && cursor.isNull(iconValueIndex)) {
                            icon = null;
                        } else {
                            String key = cursor.isNull(iconKeyIndex) ? null : cursor.getString(iconKeyIndex);
                            String type = cursor.isNull(iconTypeIndex) ? null : cursor.getString(iconTypeIndex);
                            String value = cursor.isNull(iconValueIndex) ? null : cursor.getString(iconValueIndex);
                            icon = new ComplexField(key, type, value);
                        }
                        ComplexField zoneType;
                        if (cursor.isNull(typeKeyIndex) && cursor.isNull(typeTypeIndex)
                                && cursor.isNull(typeValueIndex)) {
                            zoneType = null;
                        } else {
                            String key = cursor.isNull(typeKeyIndex) ? null : cursor.getString(typeKeyIndex);
                            String type = cursor.isNull(typeTypeIndex) ? null : cursor.getString(typeTypeIndex);
                            String value = cursor.isNull(typeValueIndex) ? null : cursor.getString(typeValueIndex);
                            zoneType = new ComplexField(key, type, value);
                        }
                        geoZones.add(new GeoZone(id, color, zoneCompanyId, geometry, icon, isShowOnMap, name, sShowOnMap, zoneType, width, area, perimeter));
                    }
                } finally {
                    cursor.close();
                }
                return geoZones;
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    /**
     * Suspending single insert: execute runs call() on Room's executor, and call() opens its own
     * transaction so the insert commits as one unit.
     */
    @Override
    public Object saveGeoZone(final GeoZone geoZone, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                GeoZoneDaoImpl.this.__db.beginTransaction();
                try {
                    // INSERT OR REPLACE: a conflicting row is overwritten instead of the insert
                    // failing.
                    GeoZoneDaoImpl.this.__insertAdapter.insert(geoZone);
                    GeoZoneDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // If insert threw before setTransactionSuccessful, endTransaction rolls the
                    // transaction back.
                    GeoZoneDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * withTransaction runs ResultMapper, built from this DAO, companyId, the list and 0, as one
     * suspending Room transaction, so its writes commit or roll back together.
     */
    @Override
    public Object saveGeoZones(String companyId, List<GeoZone> geoZones, Continuation<? super Unit> continuation) {
        return RoomDatabaseKt.withTransaction(this.__db, new ResultMapper(this, companyId, geoZones, 0), continuation);
    }

    /**
     * Runs InsertGeoZonesCallable with the given list through CoroutinesRoom.execute inside a
     * transaction.
     */
    @Override
    public Object saveGeoZonesFromServer(List<GeoZone> geoZones, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new InsertGeoZonesCallable(this, geoZones), continuation);
    }
}
