package chronology;

import androidx.recyclerview.widget.DiffUtil;
import app.calendar.DateItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * areItemsTheSame treats two items as the same when their dates match, while areContentsTheSame compares the whole items for
 * equality.
 */
public final class ChronologyDiffCallback extends DiffUtil.ItemCallback<DateItem> {
    @Override
    public final boolean areItemsTheSame(DateItem oldItem, DateItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.date.getMillis() == newItem.date.getMillis();
    }

    @Override
    public final boolean areContentsTheSame(DateItem oldItem, DateItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
