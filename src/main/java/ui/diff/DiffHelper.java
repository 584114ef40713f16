/*
 * Diffs a FastAdapter ItemAdapter's current items against a new list and swaps the adapter's
 * backing list to the new items. The diff is later replayed as range notifications to the parent
 * FastAdapter. calculateDiff must run first. Its result then goes to dispatchUpdates for the same
 * adapter, whose list already holds the new items when notifications arrive. DiffCallbackAdapter
 * bridges an ItemDiffCallback to DiffUtil over the two lists. AdapterUpdateListener shifts each
 * position by the items of the sub-adapters ordered before this one.
 */
package ui.diff;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IAdapterExtension;
import com.mikepenz.fastadapter.IItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class DiffHelper {

    public static DiffUtil.DiffResult calculateDiff(com.mikepenz.fastadapter.adapters.ItemAdapter adapter, List newItems, ItemDiffCallback callback) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        if (adapter.isUseIdDistributor()) adapter.getIdDistributor().checkIds(newItems);
        com.mikepenz.fastadapter.FastAdapter ea = adapter.getFastAdapter();
        if (ea != null) {
            try {
                // The extension's collapse method is called reflectively. Any exception, including
                // a missing method, is swallowed and diffing continues.
                IAdapterExtension expandableExtension = (IAdapterExtension) ea.getExtension(com.mikepenz.fastadapter.expandable.ExpandableExtension.class);
                if (expandableExtension != null) {
                    // Collapse expanded items before diffing
                    expandableExtension.getClass().getMethod("collapse").invoke(expandableExtension);
                }
            } catch (Exception e) {}
        }
        // Sorts with the list's comparator; if it is null, natural ordering applies and items must
        // be Comparable or sort throws ClassCastException. This sorts the caller's newItems in place.
        if (adapter.getItemList() instanceof com.mikepenz.fastadapter.utils.ComparableItemListImpl) {
            Collections.sort(newItems, ((com.mikepenz.fastadapter.utils.ComparableItemListImpl) adapter.getItemList()).getComparator());
        }
        // A copy of the current items, so DiffUtil compares against a fixed old list even after
        // the backing list is replaced below.
        List oldItems = CollectionsKt.toList(adapter.getItemList().getItems());
        adapter.getItemList().getItems();
        // Runs synchronously on the calling thread and compares through DiffCallbackAdapter.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(
                new DiffCallbackAdapter<>(oldItems, newItems, callback));
        List oldList = adapter.getItemList().getItems();
        // If the caller passed the adapter's own list, clearing it would also empty newItems
        // before addAll, so the swap is skipped.
        if (newItems != oldList) {
            if (!oldList.isEmpty()) oldList.clear();
            // The backing list changes without any notification. dispatchUpdates must supply those
            // notifications afterwards.
            oldList.addAll(newItems);
        }
        return diff;
    }

    public static void dispatchUpdates(com.mikepenz.fastadapter.adapters.ItemAdapter adapter, DiffUtil.DiffResult diff) {
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        // The diff's positions refer to the lists calculateDiff compared, so it must come from
        // calculateDiff on this same adapter.
        diff.dispatchUpdatesTo(new AdapterUpdateListener<>(adapter));
    }

    public static final class AdapterUpdateListener<A extends com.mikepenz.fastadapter.adapters.ModelAdapter<Model, Item>, Model,
            Item extends IItem<? extends RecyclerView.ViewHolder>> implements ListUpdateCallback {
        public final A adapter;

        public AdapterUpdateListener(com.mikepenz.fastadapter.adapters.ItemAdapter adapter) {
            Intrinsics.checkNotNullParameter(adapter, "adapter");
            // The cast is unchecked, and the type parameters are not verified at runtime.
            this.adapter = (A) adapter;
        }

        /**
         * Offset of this adapter within its FastAdapter, or 0 when there is none. For example, offset 5 plus
         * position 2 notifies the FastAdapter at 7.
         */
        public final int positionOffset() {
            A a = adapter;
            com.mikepenz.fastadapter.FastAdapter a2 = a.getFastAdapter();
            // getPreItemCountByOrder counts the items held by sub-adapters ordered before this
            // one.
            return a2 == null ? 0 : a2.getPreItemCountByOrder(a.getOrder());
        }

        @Override
        public final void onInserted(int position, int count) {
            // Updates are dropped when the adapter has no FastAdapter.
            com.mikepenz.fastadapter.FastAdapter ea = adapter.getFastAdapter();
            if (ea != null) {
                ea.notifyAdapterItemRangeInserted(positionOffset() + position, count);
            }

        }

        @Override
        public final void onRemoved(int position, int count) {
            com.mikepenz.fastadapter.FastAdapter ea = adapter.getFastAdapter();
            if (ea != null) {
                // Removal positions are offset the same way as insertions, and are dropped when
                // there is no FastAdapter.
                ea.notifyAdapterItemRangeRemoved(positionOffset() + position, count);
            }

        }

        @Override
        public final void onMoved(int fromPosition, int toPosition) {
            com.mikepenz.fastadapter.FastAdapter ea = adapter.getFastAdapter();
            if (ea != null) {
                // positionOffset is queried once for each end of the move.
                int from = positionOffset() + fromPosition;
                int to = positionOffset() + toPosition;
                // Every extension learns of the move before the adapter is notified.
                Iterator iterator = ea.getExtensions().iterator();
                while (iterator.hasNext()) {
                    ((IAdapterExtension) iterator.next()).notifyAdapterItemMoved(from, to);
                }
                // The RecyclerView adapter is notified only after all extensions have been told of
                // the move.
                ea.notifyItemMoved(from, to);
            }

        }

        @Override
        public final void onChanged(int position, int count, Object payload) {
            com.mikepenz.fastadapter.FastAdapter ea = adapter.getFastAdapter();
            if (ea != null) {
                // The payload is always null here, because DiffCallbackAdapter.getChangePayload
                // returns null.
                ea.notifyAdapterItemRangeChanged(positionOffset() + position, count, payload);
            }
        }
    }

    public static final class DiffCallbackAdapter
            <Item extends IItem<? extends RecyclerView.ViewHolder>>
            extends DiffUtil.Callback {
        public final List<Item> oldItems;
        public final List<Item> newItems;
        public final ItemDiffCallback<Item> callback;

        public DiffCallbackAdapter(List oldItems, List newItems,
                                final ItemDiffCallback callback) {
            this.oldItems = oldItems;
            this.newItems = newItems;
            this.callback = callback;
        }

        @Override
        public final boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
            // Positions index the old snapshot and the new list that calculateDiff passed in.
            return callback.areItemsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
        }

        @Override
        public final boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
            return callback.areContentsTheSame(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
        }

        @Override
        public final Object getChangePayload(final int oldItemPosition, final int newItemPosition) {
            // DiffUtil asks for a payload for pairs that are the same item with different
            // contents. Each such pair reaches the callback's onChanged, and returning null
            // requests a full rebind.
            callback.onChanged(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
            return null;
        }

        @Override
        public final int getNewListSize() {
            return newItems.size();
        }

        @Override
        public final int getOldListSize() {
            return oldItems.size();
        }
    }
}
