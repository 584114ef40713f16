/*
 * Applies a shape checkbox change to a filter section. It locates the shape's position in
 * initialItems by id and puts a checked or unchecked copy of the shape into the current list at
 * that position. The new list goes into the shared holder, is reported to the listener, and the
 * clear button is refreshed. A shape whose id is not in initialItems leaves everything unchanged.
 */
package ui.filter.shape;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import collections.view.FilterableList;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.collections.IndexingIterator;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import model.FilterItem;
import model.FilterSection;
import model.ShapeItem;

import ru.fennenia.skif.databinding.ItemFilterSectionBinding;

public final class ShapeCheckChangedAction extends Lambda implements Function2 {

    public final AdapterDelegateViewBindingViewHolder<FilterSection, ItemFilterSectionBinding> adapterDelegate;

    public final List<FilterItem> initialItems;

    public final SelectionListener listener;

    public final Ref.ObjectRef<FilterableList<FilterItem>> newItems;

    public final FilterSection item;

    public ShapeCheckChangedAction(List<? extends FilterItem> list, Ref.ObjectRef<FilterableList<FilterItem>> objectRef, SelectionListener selectionListener, FilterSection filterSection, AdapterDelegateViewBindingViewHolder<FilterSection, ItemFilterSectionBinding> delegateViewHolder) {
        super(2);
        this.initialItems = (List<FilterItem>) list;
        this.newItems = objectRef;
        this.listener = selectionListener;
        this.item = filterSection;
        this.adapterDelegate = delegateViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShapeItem shapeItem = (ShapeItem) obj;
        boolean zBooleanValue = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(shapeItem, "shape");
        // A linear scan over indexed items that ends at the first item whose id equals the shape's
        // id, so with duplicate ids the earliest wins. Example: ids [x, y, z] and shape id z end
        // at index 2.
        Iterator it = CollectionsKt.withIndex(this.initialItems).iterator();
        Integer index;
        Object next;
        do {
            IndexingIterator indexingIterator = (IndexingIterator) it;
            boolean hasNext = indexingIterator.hasNext();
            index = null;
            if (!hasNext) {
                // Exhausting the items leaves next null, which later becomes a null index.
                next = null;
                break;
            }
            next = indexingIterator.next();
        } while (!Intrinsics.areEqual(((FilterItem) ((IndexedValue) next).getValue()).id, shapeItem.id));
        IndexedValue indexedValue = (IndexedValue) next;
        if (indexedValue != null) {
            // The index is taken from initialItems, meaning the item's position in the list as
            // first supplied rather than one searched for in the current list.
            index = indexedValue.getIndex();
        }
        if (index != null) {
            Ref.ObjectRef<FilterableList<FilterItem>> itemsRef = this.newItems;
            SelectionListener selectionListener = this.listener;
            FilterSection filterSection = this.item;
            AdapterDelegateViewBindingViewHolder<FilterSection, ItemFilterSectionBinding> delegateViewHolder = this.adapterDelegate;
            int iIntValue = index.intValue();
            FilterableList filterableList = itemsRef.element.withSorting(iIntValue, ShapeItem.withChecked(shapeItem, zBooleanValue));
            itemsRef.element = filterableList;
            selectionListener.onSelectionChanged(filterSection, CollectionsKt.toList(filterableList));
            FilterSectionBinder.updateClearButton(delegateViewHolder, itemsRef);
        }
        return Unit.INSTANCE;
    }
}
