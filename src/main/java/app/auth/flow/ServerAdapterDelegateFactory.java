/*
 * Setup block for a real server row in the AdapterDelegates view-binding DSL. It runs once per
 * view holder. It wires a debounced click on the row root that reports the row's Server to the
 * given callback, and it registers ServerItemBinder to write name, host and blocked state on each
 * bind.
 */
package app.auth.flow;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.maps.UtilsKt;

import ru.fennenia.skif.application.data.Server;
import ru.fennenia.skif.databinding.ChooseServerItemBinding;

public final class ServerAdapterDelegateFactory extends Lambda implements Function1 {
    public final Function1<Server, Unit> $onClick;

    public ServerAdapterDelegateFactory(Function1<Server, Unit> clickAction) {
        super(1);
        this.$onClick = clickAction;
    }

    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        ConstraintLayout root = ((ChooseServerItemBinding) adapterDelegateViewBinding.getBinding()).rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // ServerClickHandler keeps the holder, not the item, so a recycled row reports the server
        // it is bound to at click time.
        UtilsKt.setOnDebouncedClickListener(root, 500L, new ServerClickHandler(this.$onClick, adapterDelegateViewBinding));
        // Registered for every bind, so a row refreshes whenever the adapter rebinds it.
        adapterDelegateViewBinding.bind(new ServerItemBinder(adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
