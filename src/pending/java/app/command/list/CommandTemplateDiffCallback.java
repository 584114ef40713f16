package app.command.list;

import bh.k_2;

import ru.fennenia.skif.model.CommandTemplate;

/**
 * Diff rules for command templates. Identity is the template id; contents are the whole item.
 */
public final class CommandTemplateDiffCallback extends androidx.recyclerview.widget.n_2.e {

    public static final CommandTemplateDiffCallback INSTANCE = new CommandTemplateDiffCallback();

    /** Whether both entries hold equal contents. */
    @Override
    public boolean a(Object oldObject, Object newObject) {
        CommandTemplate oldItem = (CommandTemplate) oldObject;
        CommandTemplate newItem = (CommandTemplate) newObject;
        k_2.f(oldItem, "oldItem");
        k_2.f(newItem, "newItem");
        return k_2.a(oldItem, newItem);
    }

    /** Whether both entries refer to the same template. */
    @Override
    public boolean b(Object oldObject, Object newObject) {
        CommandTemplate oldItem = (CommandTemplate) oldObject;
        CommandTemplate newItem = (CommandTemplate) newObject;
        k_2.f(oldItem, "oldItem");
        k_2.f(newItem, "newItem");
        // Same id means the same row, so a content change is treated as an update rather than a
        // remove and insert.
        return k_2.a(oldItem.getId(), newItem.getId());
    }
}
