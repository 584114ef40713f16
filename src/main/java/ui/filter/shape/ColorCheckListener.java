/*
 * Forwards a checkbox toggle to onCheckChange, together with the item currently bound to the row.
 */
package ui.filter.shape;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ColorCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final AdapterDelegateViewBindingViewHolder adapterDelegate;

    public final Function2 onCheckChange;

    public ColorCheckListener(AdapterDelegateViewBindingViewHolder delegateViewHolder, Function2 function2) {
        this.onCheckChange = function2;
        this.adapterDelegate = delegateViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Function2 function2 = this.onCheckChange;
        AdapterDelegateViewBindingViewHolder delegateViewHolder = this.adapterDelegate;
        Intrinsics.checkNotNullParameter(function2, "$onCheckChange");
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this_adapterDelegateViewBinding");
        // The item is read from the holder at event time. After the holder is rebound to another
        // colour, the callback therefore reports that colour, not the one present when the
        // listener was attached.
        function2.invoke(delegateViewHolder.getItem(), Boolean.valueOf(isChecked));
    }
}
