/*
 * Sets up a shape filter row once per view holder: click listeners on the row and its checkbox
 * container, a checked-change listener given the onCheckChange callback, and the bind step that
 * fills the row. Listeners are set at creation, so each later bind only refreshes content.
 */
package ui.filter.shape;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.activity.ClickDispatcher;
import app.ar.labels.MultiClickListener;

import model.ShapeItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemFilterShapeBinding;

public final class ShapeFilterDelegate extends Lambda implements Function1 {
    /**
     * Takes a ShapeItem and a Boolean; handed to the checkbox's ColorCheckListener.
     */
    public final Function2<ShapeItem, Boolean, Unit> onCheckChange;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder delegateViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this$adapterDelegateViewBinding");
        ((ItemFilterShapeBinding) delegateViewHolder.getBinding()).rootView.setOnClickListener(new ClickDispatcher(5, delegateViewHolder));
        ((ItemFilterShapeBinding) delegateViewHolder.getBinding()).checkboxContainer.setOnClickListener(new MultiClickListener(5, delegateViewHolder));
        ((ItemFilterShapeBinding) delegateViewHolder.getBinding()).checkbox.setOnCheckedChangeListener(new ColorCheckListener(delegateViewHolder, this.onCheckChange));
        // Registers ShapeFilterBinder to run whenever the holder is bound to an item.
        delegateViewHolder.bind(new ShapeFilterBinder(delegateViewHolder));
        return Unit.INSTANCE;
    }

    public ShapeFilterDelegate(Function2 callback) {
        super(1);
        this.onCheckChange = callback;
    }
}
