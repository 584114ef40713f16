package app.geozones.coroutines;

import geozone.GeozoneListItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * A DiffUtil callback for the geozones list. Geozone rows keep their identity through an id change
 * in content, and other rows are matched by equality.
 */
public final class GeozonesDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    public GeozonesDiffCallback() {
    }

    // Geozone entries are the same item when their ids match; other entries compare by equality
    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        GeozoneListItem oldItem = (GeozoneListItem) obj;
        GeozoneListItem newItem = (GeozoneListItem) obj2;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // These defaults stay in place when either item is not a GeozoneItem, so mixed or
        // non-geozone pairs are matched by equals.
        Object oldKey = oldItem;
        Object newKey = newItem;
        if (oldItem instanceof GeozoneListItem.GeozoneItem && newItem instanceof GeozoneListItem.GeozoneItem) {
            oldKey = ((GeozoneListItem.GeozoneItem) oldItem).geozone.getId();
            newKey = ((GeozoneListItem.GeozoneItem) newItem).geozone.getId();
        }
        return Intrinsics.areEqual(oldKey, newKey);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        GeozoneListItem oldItem1 = (GeozoneListItem) oldItem;
        GeozoneListItem newItem1 = (GeozoneListItem) newItem;
        Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
        Intrinsics.checkNotNullParameter(newItem1, "newItem");
        // Equal ids with unequal items make DiffUtil treat the row as moved or unchanged in place
        // but rebind its content.
        return Intrinsics.areEqual(oldItem1, newItem1);
    }
}
