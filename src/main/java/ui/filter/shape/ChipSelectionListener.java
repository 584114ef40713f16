/*
 * Keeps a type filter section's item list in step with its chip group. On each checked-state
 * change it marks every type in the section checked or unchecked by whether its chip id is among
 * the checked ids. It then stores the rebuilt list in the shared holder, reports it to the
 * SelectionListener and refreshes the clear button.
 */
package ui.filter.shape;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import collections.view.FilterableList;

import com.google.android.material.chip.ChipGroup;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import model.FilterSection;
import model.TypeItem;

public final class ChipSelectionListener implements ChipGroup.OnCheckedStateChangeListener {

    public final AdapterDelegateViewBindingViewHolder adapterDelegate;

    public final List initialItems;

    /**
     * Mutable holder of the current list; writing its element keeps the update for later callbacks
     * that read the same holder.
     */
    public final Ref.ObjectRef newItems;

    public final SelectionListener listener;

    /**
     * Maps each TypeItem to the view id of its chip.
     */
    public final Map typeToChip;

    public final FilterSection item;

    public ChipSelectionListener(FilterSection filterSection, SelectionListener selectionListener, Ref.ObjectRef objectRef, LinkedHashMap linkedHashMap, List list, AdapterDelegateViewBindingViewHolder delegateViewHolder) {
        this.item = filterSection;
        this.listener = selectionListener;
        this.newItems = objectRef;
        this.typeToChip = linkedHashMap;
        this.initialItems = list;
        this.adapterDelegate = delegateViewHolder;
    }

    @Override
    public final void onCheckedChanged(ChipGroup chipGroup, List<Integer> checkedIds) {
        FilterSection filterSection = this.item;
        SelectionListener selectionListener = this.listener;
        Ref.ObjectRef itemsRef = this.newItems;
        Map map = this.typeToChip;
        List list = this.initialItems;
        AdapterDelegateViewBindingViewHolder delegateViewHolder = this.adapterDelegate;
        Intrinsics.checkNotNullParameter(filterSection, "$item");
        Intrinsics.checkNotNullParameter(selectionListener, "$listener");
        Intrinsics.checkNotNullParameter(itemsRef, "$newItems");
        Intrinsics.checkNotNullParameter(map, "$typeToChip");
        Intrinsics.checkNotNullParameter(list, "$initialItems");
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this_adapterDelegateViewBinding");
        Intrinsics.checkNotNullParameter(chipGroup, "group");
        Set checkedSet = CollectionsKt.toSet(checkedIds);
        // Assumes the section is a TypeFilterSection; any other kind fails the cast.
        Iterator it = ((FilterSection.TypeFilterSection) filterSection).types.iterator();
        while (it.hasNext()) {
            TypeItem typeItem = (TypeItem) it.next();
            Integer num = (Integer) map.get(typeItem);
            // The position comes from initialItems, the list as first supplied. Example: chips A→5
            // and B→7 with checkedIds [5] leave A checked and B unchecked. A type with no chip
            // gets a null id, which the set never contains, so it ends up unchecked.
            itemsRef.element = ((FilterableList) itemsRef.element).withSorting(list.indexOf(typeItem), TypeItem.withChecked(typeItem, checkedSet.contains(num)));
        }
        // The listener gets a plain list copy of the current items.
        selectionListener.onSelectionChanged(filterSection, CollectionsKt.toList((Iterable) itemsRef.element));
        FilterSectionBinder.updateClearButton(delegateViewHolder, itemsRef);
    }
}
