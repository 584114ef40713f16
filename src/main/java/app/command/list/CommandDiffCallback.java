/*
 * Compares Command entries for paging's list diff. Two entries are the same row when their ids are
 * equal, with two null ids also counting as equal, and a matched row is rebound only when the two
 * Commands differ by equals. INSTANCE is a stateless instance that can be shared.
 */
package app.command.list;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.model.Command;

public final class CommandDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

    public static final CommandDiffCallback INSTANCE = new CommandDiffCallback();

    /** Whether both entries hold equal contents. */
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        Command oldItem = (Command) oldObject;
        Command newItem = (Command) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /** Whether both entries refer to the same command. */
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        Command oldItem = (Command) oldObject;
        Command newItem = (Command) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }

}
