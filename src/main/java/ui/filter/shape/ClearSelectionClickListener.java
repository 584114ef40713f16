/*
 * Resets a filter section to its unselected state when the clear control is clicked. The shared
 * holder and the adapter both receive the notSelectedItems list and the chip group's checks are
 * cleared. The listener and the clear button are then updated from the reset list.
 */
package ui.filter.shape;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import collections.view.FilterableList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import model.FilterSection;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import ru.fennenia.skif.databinding.ItemFilterSectionBinding;

public final class ClearSelectionClickListener implements View.OnClickListener {

    public final AdapterDelegateViewBindingViewHolder adapterDelegate;

    public final SelectionListener listener;

    public final Ref.ObjectRef newItems;

    /**
     * The list the section returns to when cleared.
     */
    public final FilterableList notSelectedItems;

    public final ListDelegationAdapter rvAdapter;

    public ClearSelectionClickListener(Ref.ObjectRef objectRef, FilterableList filterableList, ListDelegationAdapter itemsAdapter, AdapterDelegateViewBindingViewHolder delegateViewHolder, SelectionListener selectionListener) {
        this.newItems = objectRef;
        this.notSelectedItems = filterableList;
        this.rvAdapter = itemsAdapter;
        this.adapterDelegate = delegateViewHolder;
        this.listener = selectionListener;
    }

    @Override
    public final void onClick(View view) {
        Ref.ObjectRef itemsRef = this.newItems;
        FilterableList filterableList = this.notSelectedItems;
        ListDelegationAdapter itemsAdapter = this.rvAdapter;
        AdapterDelegateViewBindingViewHolder delegateViewHolder = this.adapterDelegate;
        SelectionListener selectionListener = this.listener;
        Intrinsics.checkNotNullParameter(itemsRef, "$newItems");
        Intrinsics.checkNotNullParameter(filterableList, "$notSelectedItems");
        Intrinsics.checkNotNullParameter(itemsAdapter, "$rvAdapter");
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this_adapterDelegateViewBinding");
        Intrinsics.checkNotNullParameter(selectionListener, "$listener");
        // Set first, so that the listener call and updateClearButton below read the reset list.
        itemsRef.element = filterableList;
        itemsAdapter.setItems(filterableList);
        // A full refresh, since every row may have changed.
        itemsAdapter.notifyDataSetChanged();
        ((ItemFilterSectionBinding) delegateViewHolder.getBinding()).chipGroup.clearCheck();
        // The section is read from the holder at click time, so it is the item currently bound to
        // this row.
        selectionListener.onSelectionChanged((FilterSection) delegateViewHolder.getItem(), CollectionsKt.toList((Iterable) itemsRef.element));
        FilterSectionBinder.updateClearButton(delegateViewHolder, itemsRef);
    }
}
