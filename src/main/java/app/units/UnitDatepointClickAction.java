/*
 * Click handler for a unit row that reports the row's unit to UnitItemListener.onDatepointClick;
 * UnitItemInitializer attaches it through a debounced click listener.
 */
package app.units;

import android.view.View;

import app.units2.UnitListItem;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemUnitBinding;

public final class UnitDatepointClickAction extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder<UnitListItem, ItemUnitBinding> holder;
    public final UnitItemListener listener;

    public UnitDatepointClickAction(AdapterDelegateViewBindingViewHolder<UnitListItem, ItemUnitBinding> delegateViewHolder, UnitItemListener unitItemListener) {
        super(1);
        this.holder = delegateViewHolder;
        this.listener = unitItemListener;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // Only units that have a datepoint report the click; rows without one, or with no
        // listener, do nothing. The item is read at click time, so a recycled row reports the unit
        // it currently shows.
        if (this.holder.getItem().unit.getDatepoint() != null) {
            UnitItemListener unitItemListener = this.listener;
            if (unitItemListener != null) {
                unitItemListener.onDatepointClick(this.holder.getItem().unit);
            }
        }
        return Unit.INSTANCE;
    }
}
