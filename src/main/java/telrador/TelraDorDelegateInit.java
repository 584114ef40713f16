/*
 * Per-holder setup for the sort list's adapter delegate, run when a row's view holder is created.
 * It attaches a click listener and a bind step that both keep the holder and the dialog. Each
 * therefore acts on whatever item the holder shows at that moment.
 */
package telrador;

import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.maps.UtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ItemTelraDorLayoutBinding;

public final class TelraDorDelegateInit extends Lambda implements Function1 {
    public final TelraDorDialogFragment dialog;

    @Override
    public final Unit invoke(Object p1) {
        AdapterDelegateViewBindingViewHolder delegateViewHolder = (AdapterDelegateViewBindingViewHolder) p1;
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this$adapterDelegateViewBinding");
        TextView textView = ((ItemTelraDorLayoutBinding) delegateViewHolder.getBinding()).root;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.root");
        // 500 is the interval handed to setOnDebouncedClickListener together with the click
        // handler.
        UtilsKt.setOnDebouncedClickListener(textView, 500L, new SortOptionClickListener(delegateViewHolder, this.dialog));
        // bind only stores the binder here; the delegate runs it on each later bind.
        delegateViewHolder.bind(new SortOptionBinder(delegateViewHolder, this.dialog));
        return Unit.INSTANCE;
    }

    public TelraDorDelegateInit(TelraDorDialogFragment dialog) {
        super(1);
        this.dialog = dialog;
    }
}
