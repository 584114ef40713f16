package chronology;

import androidx.recyclerview.widget.DiffUtil;
import app.calendar.DateItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * b treats two items as the same when their date keys match, while a compares the whole items for
 * equality.
 */
public final class ChronologyDiffCallback extends DiffUtil.ItemCallback<DateItem> {
    @Override
    public final boolean b(DateItem oldItem, DateItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.date.getKey() == newItem.date.getKey();
    }

    @Override
    public final boolean a(DateItem oldItem, DateItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
