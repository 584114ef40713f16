/*
 * Tells paging's list diff how CheckedUnit entries compare. Two entries are the same row when
 * their units' ids match, and a matched row is rebound only when the two CheckedUnits differ by
 * equals. INSTANCE is a stateless instance that can be shared.
 */
package app.command.list;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.model.CheckedUnit;

public final class CheckedUnitDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {

    public static final CheckedUnitDiffCallback INSTANCE = new CheckedUnitDiffCallback();

    /** Whether both entries hold equal contents. */
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        CheckedUnit oldItem = (CheckedUnit) oldObject;
        CheckedUnit newItem = (CheckedUnit) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    /** Whether both entries refer to the same unit. */
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        CheckedUnit oldItem = (CheckedUnit) oldObject;
        CheckedUnit newItem = (CheckedUnit) newObject;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Ids are compared null-safely, so two units whose ids are both null count as the same
        // row.
        return Intrinsics.areEqual(oldItem.getUnit().getId(), newItem.getUnit().getId());
    }

}
