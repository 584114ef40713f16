/*
 * Binds Command entities to an INSERT OR REPLACE statement so that Room can save them in bulk.
 * bind copies each field into the placeholder whose position matches the column list in
 * createQuery, binding NULL for absent values. The nested template is flattened into four
 * template_ columns, and its parameter list is stored as JSON text produced by the shared Gson in
 * Converters. Because INSERT OR REPLACE is used, saving a command whose key already exists
 * overwrites the stored row.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import ru.fennenia.skif.data.database.Converters;
import com.google.gson.reflect.TypeToken;
import ru.fennenia.skif.data.database.LocalAppDatabase;
import ru.fennenia.skif.model.Command;
import ru.fennenia.skif.model.CommandInnerTemplate;
import ru.fennenia.skif.model.CommandParameter;

public final class CommandInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        String str;
        Command commandItem = (Command) obj;
        // Placeholder numbers must follow the column order in createQuery; for example, position 7
        // is the column written as creted.
        if (commandItem.getId() == null) statement.bindNull(1);
        else statement.bindString(1, commandItem.getId());
        if (commandItem.getAnswer() == null) statement.bindNull(2);
        else statement.bindString(2, commandItem.getAnswer());
        if (commandItem.getCommand() == null) statement.bindNull(3);
        else statement.bindString(3, commandItem.getCommand());
        if (commandItem.getCompanyId() == null) statement.bindNull(4);
        else statement.bindString(4, commandItem.getCompanyId());
        if (commandItem.getImei() == null) statement.bindNull(5);
        else statement.bindString(5, commandItem.getImei());
        if (commandItem.getSentTime() == null) statement.bindNull(6);
        else statement.bindString(6, commandItem.getSentTime());
        if (commandItem.getCreated() == null) statement.bindNull(7);
        else statement.bindString(7, commandItem.getCreated());
        if (commandItem.getStatus() == null) statement.bindNull(8);
        else statement.bindString(8, commandItem.getStatus());
        if (commandItem.getUserId() == null) statement.bindNull(9);
        else statement.bindString(9, commandItem.getUserId());
        // A null template fills positions 10 to 13 with NULL, so that no value from an earlier row
        // is left bound on the reused statement.
        CommandInnerTemplate template = commandItem.getTemplate();
        if (template != null) {
            if (template.getId() == null) statement.bindNull(10);
            else statement.bindString(10, template.getId());
            Boolean isDefault = template.isDefault();
            // The Boolean is stored as 1 or 0, and null stays NULL, which keeps three states in
            // one integer column.
            Integer isDefaultInt = isDefault == null ? null : Integer.valueOf((template.isDefault().booleanValue() ? 1 : 0));
            if (isDefaultInt == null) statement.bindNull(11);
            else statement.bindLong(11, isDefaultInt.intValue());
            if (template.getName() == null) statement.bindNull(12);
            else statement.bindString(12, template.getName());
            Gson gson = Converters.gson;
            List<CommandParameter> paramsValues = template.getParamsValues();
            if (paramsValues == null) str = null;
            else {
                // The TypeToken captures the full generic type List<CommandParameter>, which
                // erasure would otherwise lose, so Gson serialises each element as a
                // CommandParameter.
                Type type = new TypeToken<List<CommandParameter>>() {}.getType();
                Intrinsics.checkNotNullExpressionValue(type, "object : TypeToken<List<\u2026ndParameter?>?>() {}.type");
                str = Converters.gson.toJson(paramsValues, type);
            }
            // The early return keeps position 13 from being bound twice; a null parameter list
            // falls through to the NULL binding below.
            if (str != null) {
                statement.bindString(13, str);
                return;
            }
        } else {
            statement.bindNull(10);
            statement.bindNull(11);
            statement.bindNull(12);
        }
        statement.bindNull(13);
    }

    public CommandInsertAdapter(LocalAppDatabase localAppDatabase) {
        super(localAppDatabase);
    }

    @Override
    public final String createQuery() {
        // Existing rows with the same key are deleted and replaced, not updated field by field.
        return "INSERT OR REPLACE INTO `Command` (`id`,`answer`,`command`,`companyId`,`imei`,`sentTime`,`creted`,`status`,`userId`,`template_id`,`template_isDefault`,`template_name`,`template_paramsValues`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
