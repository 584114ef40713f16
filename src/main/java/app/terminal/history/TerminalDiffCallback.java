/*
 * Tells DiffUtil how to compare TerminalData records in the paged history list. Two records are
 * the same row when their timestamps match. Their contents are unchanged when Kotlin equality
 * holds. For example, two records with equal timestamps but different battery values are treated
 * as one row whose contents changed, so the row is rebound rather than moved.
 */
package app.terminal.history;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.model.TerminalData;

public final class TerminalDiffCallback extends DiffUtil.ItemCallback {
    public static final TerminalDiffCallback INSTANCE = new TerminalDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        TerminalData oldItem = (TerminalData) oldObject;
        TerminalData newItem = (TerminalData) newObject;
        // Casting then null-checking makes a null list item fail fast here instead of inside the
        // comparison.
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        TerminalData oldItem = (TerminalData) oldObject;
        TerminalData newItem = (TerminalData) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getTimestamp() == newItem.getTimestamp();
    }
}
