/*
 * Forwards a user's toggle of a unit row's show-on-map switch to the UnitItemListener, along with
 * the unit currently bound to that row.
 */
package app.units;

import android.widget.CompoundButton;

import app.units2.UnitListItem;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.databinding.ItemUnitBinding;

public final class UnitCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final UnitItemListener listener;
    public final AdapterDelegateViewBindingViewHolder<UnitListItem, ItemUnitBinding> holder;

    public UnitCheckedChangeListener(AdapterDelegateViewBindingViewHolder<UnitListItem, ItemUnitBinding> delegateViewHolder, UnitItemListener unitItemListener) {
        this.listener = unitItemListener;
        this.holder = delegateViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        UnitItemListener unitItemListener = this.listener;
        AdapterDelegateViewBindingViewHolder<UnitListItem, ItemUnitBinding> delegateViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this_adapterDelegateViewBinding");
        // isPressed filters out programmatic changes, such as setChecked in UnitItemBindAction, so
        // rebinding a row never reports a change. A null listener ignores toggles. The item is
        // read at event time, so a recycled row reports its current unit.
        if (compoundButton.isPressed() && unitItemListener != null) {
            unitItemListener.onShowOnMapChanged(delegateViewHolder.getItem().unit, z);
        }
    }
}
