package app.command.list;

import bh.k_2;

import ru.fennenia.skif.model.Command;

/**
 * Diff rules for commands. Identity is the command id; contents are the whole item.
 */
public final class CommandDiffCallback extends androidx.recyclerview.widget.n_2.e {

    public static final CommandDiffCallback INSTANCE = new CommandDiffCallback();

    /** Whether both entries hold equal contents. */
    @Override
    public boolean a(Object oldObject, Object newObject) {
        Command oldItem = (Command) oldObject;
        Command newItem = (Command) newObject;
        k_2.f(oldItem, "oldItem");
        k_2.f(newItem, "newItem");
        return k_2.a(oldItem, newItem);
    }

    /** Whether both entries refer to the same command. */
    @Override
    public boolean b(Object oldObject, Object newObject) {
        Command oldItem = (Command) oldObject;
        Command newItem = (Command) newObject;
        k_2.f(oldItem, "oldItem");
        k_2.f(newItem, "newItem");
        // Rows match by id, so a changed status updates the existing row in place.
        return k_2.a(oldItem.getId(), newItem.getId());
    }

}
