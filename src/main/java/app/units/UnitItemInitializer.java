/*
 * Sets up a newly created unit row holder. It wires the show-on-map toggle to
 * UnitCheckedChangeListener, the row click to UnitDatepointClickAction, and the bind step to
 * UnitItemBindAction. These listeners hold the holder rather than an item, so each event uses
 * whatever unit is bound at that moment; the listener may be null.
 */
package app.units;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.maps.UtilsKt;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemUnitBinding;

public final class UnitItemInitializer extends Lambda implements Function1 {
    public final UnitItemListener listener;

    public UnitItemInitializer(UnitItemListener unitItemListener) {
        super(1);
        this.listener = unitItemListener;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder delegateViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this$adapterDelegateViewBinding");
        ((ItemUnitBinding) delegateViewHolder.getBinding()).toggleUnit.setOnCheckedChangeListener(new UnitCheckedChangeListener(delegateViewHolder, this.listener));
        ConstraintLayout constraintLayout = ((ItemUnitBinding) delegateViewHolder.getBinding()).root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        // Row clicks go through a debounced click listener with a 500 ms window.
        UtilsKt.setOnDebouncedClickListener(constraintLayout, 500L, new UnitDatepointClickAction(delegateViewHolder, this.listener));
        delegateViewHolder.bind(new UnitItemBindAction(delegateViewHolder));
        return Unit.INSTANCE;
    }
}
