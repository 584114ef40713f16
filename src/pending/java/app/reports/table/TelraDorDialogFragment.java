package app.reports.table;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.e0_2;
import androidx.recyclerview.widget.h_2;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import java.util.List;

import kotlin.reflect.KProperty;

import ru.fennenia.skif.databinding.FragmentTelraDorLayoutBinding;

import functions.Func2;
import core.VoidValue;
import lang.Checks;
import helpers.InlineHelpers;
import collections.ArrayUtils;
import ktx.AndroidExtensions;

import delegatedsl.ItemDelegate;

import bottomsheet.BaseBottomSheetFragment;

import dialogs.AlertDialogBuilder;

import app.ui.dialog.DismissClickListener;

import delegates.DelegationAdapter;
import delegates.ItemDelegateBase;

public final class TelraDorDialogFragment extends BaseBottomSheetFragment {

    /**
     * Entry 0 describes the binding property and is passed to the delegate by getBinding.
     */
    public static final KProperty<Object>[] propertyDelegates = new KProperty[]{InlineHelpers.property(TelraDorDialogFragment.class, "binding",
            "getBinding()Lru/fennenia/skif/databinding/FragmentTelraDorLayoutBinding;", 0)};

    public final LifecycleViewBindingProperty binding;
    public DelegationAdapter<List<PageItem>> sortAdapter;

    /**
     * One row of the page picker; equality and hash cover both index and selected.
     */
    public static final class PageItem {
        public final int index;
        public final boolean selected;

        @Override
        public final String toString() {
            final StringBuilder sb = InlineHelpers.builder("PageItem(index=");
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
            // Hash is index * 31 plus 1 when selected; for index 3 selected this gives 94.
            final int hash = this.index * 31;
            final int selectedHash = this.selected ? 1 : 0;
            return hash + (selectedHash != 0 ? 1 : selectedHash);
        }
    }

    public final int pageCount;
    public final int selectedIndex;
    public final Func2<DialogInterface, Integer, VoidValue> onPageSelected;

    /**
     * selectedIndex marks which row starts selected; pageCount is treated as the last index, not
     * the row count.
     */
    public TelraDorDialogFragment(int selectedIndex, int pageCount, GoToPageDialogListener goToPageDialogListener) {
        this.selectedIndex = selectedIndex;
        this.pageCount = pageCount;
        this.onPageSelected = goToPageDialogListener;
        // Binds to the existing view through TelraDorBindingFactory, so getBinding is usable only
        // once the view exists.
        this.binding = AndroidExtensions.viewBinding(this, new TelraDorBindingFactory());
    }

    @Override
    public final AlertDialog createDialog() {
        // The title reads "Go to page"; only a cancel button is set up.
        final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(H0(), w0);
        alertDialogBuilder.setTitle("Перейти на страницу");
        final String cancelText = X().getString(com.mplus.skif_ktz.R.string.cancel);
        final DismissClickListener cancelListener = new DismissClickListener(4);
        final AlertController.AlertParams params = alertDialogBuilder.params;
        // Cancel text and listener are assigned straight to the builder's params.
        params.l = cancelText;
        params.m = cancelListener;
        return alertDialogBuilder.create();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // The dialog always comes from createDialog.
        return createDialog();
    }

    public final FragmentTelraDorLayoutBinding getBinding() {
        return (FragmentTelraDorLayoutBinding) this.binding.getValue(this, propertyDelegates[0]);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Checks.checkNotNullParameter(view, "view");
        // Builds pageCount + 1 rows, indices 0 to pageCount inclusive; with pageCount 4 there are
        // five rows.
        final int count = this.pageCount + 1;
        final PageItem[] pageItems = new PageItem[count];
        for (int i = 0; i < count; i++) {
            // Only the row equal to selectedIndex is selected; an out-of-range selectedIndex
            // leaves none selected.
            pageItems[i] = new PageItem(i, i == this.selectedIndex);
        }

        final List<PageItem> items = ArrayUtils.toList(pageItems);
        final ItemDelegateBase[] delegates = new ItemDelegateBase[1];
        delegates[0] = new ItemDelegate(ItemInflater.INSTANCE, new PageItemMatcher(), new PageItemDelegateSetup(this), ItemBindingFactory.INSTANCE);
        this.sortAdapter = new DelegationAdapter<>(delegates);
        // Items are set before the adapter is attached, so the first layout already has every row.
        this.sortAdapter.items = items;
        final RecyclerView recyclerView = getBinding().recycler;
        recyclerView.setAdapter(this.sortAdapter);
        final RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        e0_2 e0Var;
        // The flag is changed only for an animator of type h_2; others stay as they are.
        if (itemAnimator instanceof h_2) {
            e0Var = (h_2) itemAnimator;
        } else {
            e0Var = null;
        }
        if (e0Var != null) {
            e0Var.g = false;
        }
        H0();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // post runs this after the current layout pass, once the rows exist.
        getBinding().recycler.post(new androidx.activity.b_2(24, this));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false; the fragment attaches the returned view itself.
        return layoutInflater.inflate(com.mplus.skif_ktz.R.layout.fragment_sort_units_layout, viewGroup, false);
    }
}
