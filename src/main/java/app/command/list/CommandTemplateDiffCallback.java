/*
 * Compares CommandTemplate entries for paging's list diff. Two entries are the same row when their
 * ids match, with two null ids also matching, and a matched row is rebound only when the two
 * templates differ by equals. INSTANCE is a stateless instance that can be shared.
 */
package app.command.list;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.model.CommandTemplate;

public final class CommandTemplateDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

    public static final CommandTemplateDiffCallback INSTANCE = new CommandTemplateDiffCallback();

    /** Whether both entries hold equal contents. */
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        CommandTemplate oldItem = (CommandTemplate) oldObject;
        CommandTemplate newItem = (CommandTemplate) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /** Whether both entries refer to the same template. */
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        CommandTemplate oldItem = (CommandTemplate) oldObject;
        CommandTemplate newItem = (CommandTemplate) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getId(), newItem.getId());
    }
}
