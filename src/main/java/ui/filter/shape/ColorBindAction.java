/*
 * Bind step for a geozone colour row. It tints the row with the item's colour, sets the checkbox
 * from the item, then reports the item and the checkbox state through onCheckChange.
 */
package ui.filter.shape;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.content.res.ColorStateList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.ColorItem;

import ru.fennenia.skif.databinding.ItemGeozoneColorBinding;

public final class ColorBindAction extends Lambda implements Function1 {

    public final AdapterDelegateViewBindingViewHolder<ColorItem, ItemGeozoneColorBinding> adapterDelegate;

    public final Function2<ColorItem, Boolean, Unit> onCheckChange;

    public ColorBindAction(AdapterDelegateViewBindingViewHolder<ColorItem, ItemGeozoneColorBinding> delegateViewHolder, Function2<? super ColorItem, ? super Boolean, Unit> function2) {
        super(1);
        this.adapterDelegate = delegateViewHolder;
        this.onCheckChange = (Function2<ColorItem, Boolean, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The payload list is only checked for null, and every bind redraws the whole row.
        Intrinsics.checkNotNullParameter((List) obj, "it");
        this.adapterDelegate.getBinding().root.setBackgroundTintList(ColorStateList.valueOf(this.adapterDelegate.getItem().color));
        this.adapterDelegate.getBinding().checkbox.setChecked(this.adapterDelegate.getItem().checked);
        // Reads the state back from the checkbox after setting it, so the callback receives the
        // value the row now shows.
        this.onCheckChange.invoke(this.adapterDelegate.getItem(), this.adapterDelegate.getBinding().checkbox.checked);
        return Unit.INSTANCE;
    }
}
