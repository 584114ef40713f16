/*
 * Dialog fragment for choosing a sort field and order from a list. The constructor stores the
 * fields, the current SortListItem and a listener, and finds the selected row's index.
 * onCreateDialog builds a Material alert with a title, an icon, Cancel and OK. onViewCreated fills
 * the RecyclerView through one adapter delegate whose rows rewrite sortState and selectedPosition
 * and repaint through adapter, so adapter exists only between onViewCreated and onDestroyView.
 */
package telrador;

import by.kirich1409.viewbindingdelegate.FragmentViewBindings;

import bottomsheet.BaseDialogFragment;

import app.ui.dialog.ClickHandler;

import kotlin.jvm.internal.Reflection;

import app.auth.flow.DialogButtonListener;

import app.units2.SortField;
import app.units2.SortListItem;

import unitlist.SortChangeListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import com.mplus.skif_ktz.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import ru.fennenia.skif.databinding.FragmentTelraDorLayoutBinding;

public final class TelraDorDialogFragment extends BaseDialogFragment {
    /**
     * Property metadata passed to the binding delegate's getValue; element 0 describes binding.
     */
    public static final KProperty<?>[] bindingProperties = {Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(TelraDorDialogFragment.class, "binding", "getBinding()Lru/fennenia/skif/databinding/FragmentTelraDorLayoutBinding;", 0))};
    /**
     * Set in onViewCreated and cleared in onDestroyView; row click listeners check it for null.
     */
    public ListDelegationAdapter<List<SortField>> adapter;
    public final LifecycleViewBindingProperty binding$delegate;
    public final Function1<SortListItem, Unit> onSortChanged;
    /**
     * Adapter position of the highlighted row, or −1 when the selected field is not in the list.
     * Row clicks keep it in step with sortState.
     */
    public int selectedPosition;
    /**
     * Row clicks replace this object rather than mutate it, and rows read it on every bind.
     */
    public SortListItem sortState;
    public final List<SortField> units;

    /**
     * The fragment manager's restore after the activity is recreated; see
     * BaseDialogFragment.onCreate.
     */
    public TelraDorDialogFragment() {
        this(new ArrayList<>(), new SortListItem(null, false), null);
    }

    /**
     * The list is stored as given, not copied. sortListItog must be non-null, while function1 may
     * be null, as the no-arg constructor passes.
     */
    public TelraDorDialogFragment(List<SortField> list, SortListItem sortListItog, SortChangeListener function1) {
        Intrinsics.checkNotNullParameter(sortListItog, "selected");
        this.units = list;
        this.sortState = sortListItog;
        this.onSortChanged = function1;
        // The delegate calls FragmentBindingFactory to bind the fragment's view.
        this.binding$delegate = (LifecycleViewBindingProperty) FragmentViewBindings.viewBindingFragment(this, new FragmentBindingFactory());
        // Position of the currently selected field, or -1 when it is not listed.
        Iterator<SortField> it = list.iterator();
        int index = 0;
        // Items are compared by reference. For example, fields [A, B, C] with B selected give 1. A
        // null selection, as from the no-arg constructor, gives −1 unless the list holds null, and
        // an empty list gives −1.
        while (true) {
            if (it.hasNext()) {
                if (it.next() == this.sortState.sortState) {
                    break;
                }
                index++;
            } else {
                index = -1;
                break;
            }
        }
        this.selectedPosition = index;
    }

    @Override
    public final AlertDialog createDialog() {
        // getTheme passes the fragment's dialog theme to the builder.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(requireContext(), getTheme());
        builder.setTitle(R.string.order_by);
        builder.setIcon(R.drawable.ic_baseline_sort_24);
        String string = getResources().getString(R.string.cancel);
        DialogButtonListener cancelListener = new DialogButtonListener(4);
        builder.setNegativeButton(string, cancelListener);
        String string2 = getResources().getString(R.string.ok);
        ClickHandler okListener = new ClickHandler(4, this);
        builder.setPositiveButton(string2, okListener);
        return builder.create();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        AdapterDelegate[] elements = new AdapterDelegate[1];
        TelraDorInflater telraDorInflater = TelraDorInflater.INSTANCE;
        TelraDorDelegateInit telraDorDelegateInit = new TelraDorDelegateInit(this);
        TelraDorFilter telraDorFilter = new TelraDorFilter();
        ParentInflaterFactory parentInflaterFactory = ParentInflaterFactory.INSTANCE;
        // One delegate handles every row: TelraDorInflater creates bindings, TelraDorFilter
        // accepts SortField items and TelraDorDelegateInit wires each holder.
        elements[0] = new DslViewBindingListAdapterDelegate<>(telraDorInflater, telraDorFilter, telraDorDelegateInit, parentInflaterFactory);
        (this.adapter = new ListDelegationAdapter<>(elements)).setItems(this.units);
        // The adapter is stored and filled with units before the recycler gets it. Reading the
        // binding goes through FragmentBindingFactory, so it needs the view from onCreateView.
        RecyclerView recycler = ((FragmentTelraDorLayoutBinding) this.binding$delegate.getValue(this, bindingProperties[0])).recycler;
        recycler.setAdapter(this.adapter);
        RecyclerView.ItemAnimator itemAnimator = recycler.getItemAnimator();
        SimpleItemAnimator simpleItemAnimator;
        // Only a DefaultItemAnimator is changed; any other animator keeps its settings.
        if (itemAnimator instanceof DefaultItemAnimator) {
            simpleItemAnimator = (DefaultItemAnimator) itemAnimator;
        } else {
            simpleItemAnimator = null;
        }
        if (simpleItemAnimator != null) {
            // Without change animations, rows rebound after a click swap their highlight and arrow
            // at once instead of cross-fading.
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }
        requireContext();
        // 1 is vertical orientation, and false means the layout is not reversed.
        recycler.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Each time the fragment needs a dialog, it gets a new one from createDialog.
        return createDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching, because the fragment machinery adds the returned view
        // itself.
        return inflater.inflate(R.layout.fragment_sort_units_layout, container, false);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter lets row listeners that fire after the view is gone skip their
        // notifications.
        this.adapter = null;
    }
}
