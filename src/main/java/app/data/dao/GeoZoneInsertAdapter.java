/*
 * Writes GeoZone objects into the GeoZone table: createQuery supplies an INSERT OR REPLACE with 18
 * placeholders, and Room calls bind once per inserted object to fill them in column order.
 * Nullable fields become SQL NULL, Booleans become 1 or 0, and geometry becomes a JSON string.
 * Each of the three ComplexField values spreads over three columns, which the DAO's row readers
 * fold back together.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import ru.fennenia.skif.data.database.Converters;
import com.google.gson.reflect.TypeToken;
import ru.fennenia.skif.model.ComplexField;
import ru.fennenia.skif.model.GeoZone;

public final class GeoZoneInsertAdapter extends EntityInsertionAdapter<GeoZone> {
    public GeoZoneInsertAdapter(RoomDatabase database) {
        super(database);
    }

    /**
     * The column order fixes the bind indexes below: id is 1, geometry 3, the color columns 10 to
     * 12, icon 13 to 15 and type 16 to 18. OR REPLACE overwrites a conflicting row instead of
     * failing.
     */
    @Override
    public String createQuery() {
        return "INSERT OR REPLACE INTO `GeoZone` (`id`,`companyId`,`geometry`,`isShowOnMap`,`name`,`sShowOnMap`,`width`,`area`,`perimeter`,`color_key`,`color_type`,`color_value`,`icon_key`,`icon_type`,`icon_value`,`type_key`,`type_type`,`type_value`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, GeoZone geoZone) {
        if (geoZone.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, geoZone.getId());
        }
        if (geoZone.getCompanyId() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, geoZone.getCompanyId());
        }
        Gson gson = Converters.gson;
        List<List<Double>> geometry = geoZone.getGeometry();
        String geometryJson;
        if (geometry == null) {
            geometryJson = null;
        } else {
            // The TypeToken keeps the full List<List<Double>> type so Gson writes the nested lists
            // as JSON arrays, such as [[1.0,2.0],[3.0,4.0]].
            Type geometryType = new TypeToken<List<List<Double>>>() {}.getType();
            geometryJson = new Gson().toJson(geometry, geometryType);
        }
        // A null geometry is bound as SQL NULL, not as the JSON text null.
        if (geometryJson == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, geometryJson);
        }
        // true becomes 1 and false becomes 0, null stays NULL, which matches the DAO's read rule
        // that any non-zero value is true.
        Integer isShowOnMap = geoZone.isShowOnMap() == null ? null : Integer.valueOf(geoZone.isShowOnMap().booleanValue() ? 1 : 0);
        if (isShowOnMap == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, (long) isShowOnMap.intValue());
        }
        if (geoZone.getName() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, geoZone.getName());
        }
        Integer sShowOnMap = geoZone.getSShowOnMap() == null ? null : Integer.valueOf(geoZone.getSShowOnMap().booleanValue() ? 1 : 0);
        if (sShowOnMap == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, (long) sShowOnMap.intValue());
        }
        // Doubles are bound as REAL, and a null width, area or perimeter stays NULL.
        if (geoZone.getWidth() == null) {
            statement.bindNull(7);
        } else {
            statement.bindDouble(7, geoZone.getWidth().doubleValue());
        }
        if (geoZone.getArea() == null) {
            statement.bindNull(8);
        } else {
            statement.bindDouble(8, geoZone.getArea().doubleValue());
        }
        if (geoZone.getPerimeter() == null) {
            statement.bindNull(9);
        } else {
            statement.bindDouble(9, geoZone.getPerimeter().doubleValue());
        }
        // A null color writes NULL into all three color columns. The readers turn three NULLs back
        // into a null color, so a ComplexField whose key, type and value are all null also reads
        // back as null.
        ComplexField color = geoZone.getColor();
        if (color != null) {
            if (color.getKey() == null) {
                statement.bindNull(10);
            } else {
                statement.bindString(10, color.getKey());
            }
            if (color.getType() == null) {
                statement.bindNull(11);
            } else {
                statement.bindString(11, color.getType());
            }
            if (color.getValue() == null) {
                statement.bindNull(12);
            } else {
                statement.bindString(12, color.getValue());
            }
        } else {
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
        }
        // The icon fills indexes 13 to 15 by the same rule as color.
        ComplexField icon = geoZone.getIcon();
        if (icon != null) {
            if (icon.getKey() == null) {
                statement.bindNull(13);
            } else {
                statement.bindString(13, icon.getKey());
            }
            if (icon.getType() == null) {
                statement.bindNull(14);
            } else {
                statement.bindString(14, icon.getType());
            }
            if (icon.getValue() == null) {
                statement.bindNull(15);
            } else {
                statement.bindString(15, icon.getValue());
            }
        } else {
            statement.bindNull(13);
            statement.bindNull(14);
            statement.bindNull(15);
        }
        // The zone type fills indexes 16 to 18, and its key is the type_key column that the DAO's
        // filtered queries match against.
        ComplexField type = geoZone.getType();
        if (type != null) {
            if (type.getKey() == null) {
                statement.bindNull(16);
            } else {
                statement.bindString(16, type.getKey());
            }
            if (type.getType() == null) {
                statement.bindNull(17);
            } else {
                statement.bindString(17, type.getType());
            }
            if (type.getValue() == null) {
                statement.bindNull(18);
            } else {
                statement.bindString(18, type.getValue());
            }
        } else {
            statement.bindNull(16);
            statement.bindNull(17);
            statement.bindNull(18);
        }
    }
}
