/*
 * Binds UnitsGroup rows to an INSERT OR REPLACE statement for Room's bulk insert. Scalar fields
 * map to positions 1 to 3, and the list of unit ids is stored as JSON text in the units column,
 * which UnitsGroupDaoImpl decodes when reading.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ru.fennenia.skif.data.database.Converters;
import com.google.gson.reflect.TypeToken;
import ru.fennenia.skif.model.IdHolder;
import ru.fennenia.skif.model.UnitsGroup;

public final class UnitsGroupInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement stmt, Object obj) {
        String ids;
        UnitsGroup entt = (UnitsGroup) obj;
        if (entt.getId() == null) stmt.bindNull(1);
        else stmt.bindString(1, entt.getId());
        if (entt.getCompanyId() == null) stmt.bindNull(2);
        else stmt.bindString(2, entt.getCompanyId());
        if (entt.getName() == null) stmt.bindNull(3);
        else stmt.bindString(3, entt.getName());
        Gson gson = Converters.gson;
        List<IdHolder> units = entt.getUnits();
        // A null units list stores SQL NULL, not the JSON text null, so readers can tell it apart
        // from an empty list, which is stored as [].
        if (units == null) ids = null;
        else {
            // The TypeToken keeps the element type IdHolder, so each entry is serialised as an
            // IdHolder object.
            Type type = new TypeToken<List<IdHolder>>() {}.getType();
            Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<IdHolder?>?>() {}.type");
            ids = new Gson().toJson(units, type);
        }
        if (ids == null) stmt.bindNull(4);
        else stmt.bindString(4, ids);
    }

    public UnitsGroupInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `UnitsGroup` (`id`,`companyId`,`name`,`units`) VALUES (?,?,?,?)";
    }
}
