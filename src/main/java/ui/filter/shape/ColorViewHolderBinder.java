/*
 * Setup for a colour row holder. It attaches a click handler built from onCheckChange to the row
 * root and registers ColorBindAction as the bind step, so clicks and binds report through the same
 * callback.
 */
package ui.filter.shape;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.clicklisteners.ClickDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.ColorItem;

import ru.fennenia.skif.databinding.ItemGeozoneColorBinding;

public final class ColorViewHolderBinder extends Lambda implements Function1 {

    public final Function2<ColorItem, Boolean, Unit> onCheckChange;

    public ColorViewHolderBinder(ColorCheckChangedAction colorCheckChangedAction) {
        super(1);
        this.onCheckChange = colorCheckChangedAction;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder delegateViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this$adapterDelegateViewBinding");
        ((ItemGeozoneColorBinding) delegateViewHolder.getBinding()).root.setOnClickListener(new ClickDispatcher(4, delegateViewHolder, this.onCheckChange));
        // The bind block runs each time the holder shows an item, after this setup.
        delegateViewHolder.bind(new ColorBindAction(delegateViewHolder, this.onCheckChange));
        return Unit.INSTANCE;
    }
}
