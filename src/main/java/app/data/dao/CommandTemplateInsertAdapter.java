/*
 * Binds a CommandTemplate to the six placeholders of an insert-or-replace statement, so a template
 * that conflicts with a stored row overwrites it. Plain text fields bind as strings or as NULL.
 * The params list is turned into a JSON array before it is bound.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import ru.fennenia.skif.data.database.Converters;
import com.google.gson.reflect.TypeToken;
import ru.fennenia.skif.data.database.LocalAppDatabase;
import ru.fennenia.skif.model.CommandTemplate;

public final class CommandTemplateInsertAdapter extends EntityInsertionAdapter {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // The placeholder order fixes the bind indexes below: params is fifth and terminalType is
        // sixth.
        return "INSERT OR REPLACE INTO `CommandTemplate` (`id`,`name`,`commandTemplate`,`dealerId`,`params`,`terminalType`) VALUES (?,?,?,?,?,?)";
    }

    public CommandTemplateInsertAdapter(LocalAppDatabase localAppDatabase) {
        super(localAppDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, Object entity) {
        // Throws ClassCastException if the entity is not a CommandTemplate.
        CommandTemplate commandTemplate = (CommandTemplate) entity;
        if (commandTemplate.getId() == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindString(1, commandTemplate.getId());
        }
        if (commandTemplate.getName() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, commandTemplate.getName());
        }
        if (commandTemplate.getCommandTemplate() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, commandTemplate.getCommandTemplate());
        }
        if (commandTemplate.getDealerId() == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, commandTemplate.getDealerId());
        }
        Gson gson = Converters.gson;
        List<String> params = commandTemplate.getParams();
        String json = null;
        if (params != null) {
            // The TypeToken captures List<String>, so Gson writes the list as a JSON array of
            // strings, e.g. ["a","b"]; an empty list gives [], while a null list binds NULL.
            Type type = new TypeToken<List<String>>() {}.getType();
            json = new Gson().toJson(params, type);
        }
        if (json == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, json);
        }
        if (commandTemplate.getTerminalType() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, commandTemplate.getTerminalType());
        }
    }
}
