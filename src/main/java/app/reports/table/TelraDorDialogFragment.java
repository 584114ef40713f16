/*
 * A dialog for choosing a page number. onCreateView inflates the layout; onViewCreated builds one
 * PageItem per page with the chosen one marked, feeds the items to a delegation adapter, and
 * scrolls to the selection. createDialog supplies an AlertDialog with a fixed title and a cancel
 * button. The rows are inflated, matched and bound by ItemInflater, PageItemMatcher,
 * PageItemDelegateSetup and ItemBindingFactory, and clicks reach TelraDorClickAction along with
 * this fragment. The listener given at construction is kept in onPageSelected.
 */
package app.reports.table;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.DefaultItemAnimator;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import java.util.List;

import kotlin.reflect.KProperty;

import ru.fennenia.skif.databinding.FragmentTelraDorLayoutBinding;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.collections.ArraysKt;


import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import bottomsheet.BaseDialogFragment;

import androidx.appcompat.app.AlertDialog.Builder;

import app.ui.dialog.DismissClickListener;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public final class TelraDorDialogFragment extends BaseDialogFragment {

    /**
     * Property metadata for the binding delegate; getBinding passes this array's single entry when
     * reading the value.
     */
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(TelraDorDialogFragment.class, "binding",
            "getBinding()Lru/fennenia/skif/databinding/FragmentTelraDorLayoutBinding;", 0))};

    public final by.kirich1409.viewbindingdelegate.ViewBindingProperty binding;
    /**
     * Assigned in onViewCreated and null before that.
     */
    public ListDelegationAdapter<List<PageItem>> sortAdapter;

    /**
     * One row of the dialog: a zero-based page index, plus whether it is the preselected page.
     */
    public static final class PageItem {
        public final int index;
        public final boolean selected;

        @Override
        public final String toString() {
            final StringBuilder sb = new StringBuilder("PageItem(index=");
            sb.append(this.index);
            sb.append(", selected=");
            sb.append(this.selected);
            sb.append(')');
            return sb.toString();
        }

        public PageItem(int index, boolean selected) {
            this.index = index;
            this.selected = selected;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof PageItem)) return false;
            final PageItem pageItem = (PageItem) obj;
            if (this.index != pageItem.index) return false;
            return this.selected == pageItem.selected;
        }

        @Override
        public final int hashCode() {
            // The hash is index * 31, plus 1 when the item is selected: index 3 gives 94 when
            // selected and 93 when not.
            final int hash = this.index * 31;
            final int selectedHash = this.selected ? 1 : 0;
            return hash + (selectedHash != 0 ? 1 : selectedHash);
        }
    }

    public final int pageCount;
    public final int selectedIndex;
    /**
     * This is null when the fragment is created through the no-argument constructor.
     */
    public final Function2<DialogInterface, Integer, Unit> onPageSelected;

    /**
     * The fragment manager's restore after the activity is recreated; see
     * BaseDialogFragment.onCreate.
     */
    public TelraDorDialogFragment() {
        this(0, 0, null);
    }

    /**
     * The selected index comes first and the page count second; GoToPageClickHandler passes
     * currentPage and then maxPages in that order.
     */
    public TelraDorDialogFragment(int selectedIndex, int pageCount, GoToPageDialogListener goToPageDialogListener) {
        this.selectedIndex = selectedIndex;
        this.pageCount = pageCount;
        this.onPageSelected = goToPageDialogListener;
        // Binds to the existing view through TelraDorBindingFactory, so getBinding is usable only
        // once the view exists.
        this.binding = by.kirich1409.viewbindingdelegate.FragmentViewBindings.viewBindingFragment(this, new TelraDorBindingFactory());
    }

    @Override
    public final AlertDialog createDialog() {
        final Builder alertDialogBuilder = new Builder(requireContext(), getTheme());
        alertDialogBuilder.setTitle("Перейти на страницу");
        final String cancelText = getResources().getString(com.mplus.skif_ktz.R.string.cancel);
        final DismissClickListener cancelListener = new DismissClickListener(4);
        final Builder params = alertDialogBuilder;
        params.setNegativeButton(cancelText,
                cancelListener);
        return alertDialogBuilder.create();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Returns the AlertDialog built by createDialog.
        return createDialog();
    }

    public final FragmentTelraDorLayoutBinding getBinding() {
        return (FragmentTelraDorLayoutBinding) this.binding.getValue(this, propertyDelegates[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // pageCount + 1 rows are made, with indices 0 to pageCount inclusive. For pageCount 3 and
        // selectedIndex 1, rows 0 to 3 are created and row 1, shown as "2", is selected. A
        // pageCount of -1 gives an empty list; anything lower makes the array size negative, which
        // throws.
        final int count = this.pageCount + 1;
        final PageItem[] pageItems = new PageItem[count];
        for (int i = 0; i < count; i++) {
            pageItems[i] = new PageItem(i, i == this.selectedIndex);
        }

        // The list is set on the adapter before the adapter is attached to the RecyclerView.
        final List<PageItem> items = ArraysKt.toList(pageItems);
        final AdapterDelegate[] delegates = new AdapterDelegate[1];
        delegates[0] = new DslViewBindingListAdapterDelegate(ItemInflater.INSTANCE, new PageItemMatcher(), new PageItemDelegateSetup(this), ItemBindingFactory.INSTANCE);
        this.sortAdapter = new ListDelegationAdapter<>(delegates);
        this.sortAdapter.setItems(items);
        final RecyclerView recyclerView = getBinding().recycler;
        recyclerView.setAdapter(this.sortAdapter);
        final RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        SimpleItemAnimator e0Var;
        // The flag is changed only for an animator of type DefaultItemAnimator; others stay as they are.
        if (itemAnimator instanceof DefaultItemAnimator) {
            e0Var = (DefaultItemAnimator) itemAnimator;
        } else {
            e0Var = null;
        }
        if (e0Var != null) {
            // Disabling change animations means that when a row is rebound it is redrawn in place,
            // without the default cross-fade.
            e0Var.setSupportsChangeAnimations(false);
        }
        requireContext();
        // The layout is vertical (orientation 1) and not reversed.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext(), 1, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The scroll is posted so that it runs later on the view's message queue, after the
        // adapter and layout manager set above are in place.
        getBinding().recycler.post(() -> getBinding().recycler.scrollToPosition(this.selectedIndex));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated without being attached; getBinding later binds to this view
        // through TelraDorBindingFactory.
        return layoutInflater.inflate(com.mplus.skif_ktz.R.layout.fragment_sort_units_layout, viewGroup, false);
    }
}
