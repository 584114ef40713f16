/*
 * Tells DiffUtil how to compare map-type items. Two items count as the same only when they are
 * fully equal, and same items are always reported as having the same contents.
 */
package maptype;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class MapTypeDiffCallback extends DiffUtil.ItemCallback<MapTypeItem> {
    @Override
    public final boolean areItemsTheSame(MapTypeItem oldItem, MapTypeItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual((Object) oldItem, (Object) newItem);
    }

    @Override
    public final boolean areContentsTheSame(MapTypeItem oldItem, MapTypeItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Items reach this check only after areItemsTheSame, which already compares with full
        // equality, so nothing is left to compare.
        return true;
    }
}
