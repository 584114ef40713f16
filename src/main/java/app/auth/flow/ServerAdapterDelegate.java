/*
 * Setup block for one server-list row built with the AdapterDelegates view-binding DSL, typed to
 * the placeholder row. It runs once per view holder. It attaches a debounced click on the row root
 * that runs the given no-argument action, and it registers ServerTitleBinder to fill the row on
 * every bind.
 */
package app.auth.flow;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.maps.UtilsKt;

import ru.fennenia.skif.databinding.ChooseServerItemBinding;

public final class ServerAdapterDelegate extends Lambda implements Function1 {
    public final kotlin.jvm.functions.Function0<Unit> $onClick;

    public ServerAdapterDelegate(kotlin.jvm.functions.Function0<Unit> clickAction) {
        super(1);
        this.$onClick = clickAction;
    }

    public final Object invoke(Object obj) {
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding = (com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        ConstraintLayout root = ((ChooseServerItemBinding) adapterDelegateViewBinding.getBinding()).rootView;
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // 500L is the debounce interval handed to setOnDebouncedClickListener.
        // ThrottledClickHandler ignores the clicked view and just runs $onClick.
        UtilsKt.setOnDebouncedClickListener(root, 500L, new ThrottledClickHandler(this.$onClick));
        // bind only registers the lambda. The DSL calls it on each bind, while the click setup
        // above runs once per holder.
        adapterDelegateViewBinding.bind(new ServerTitleBinder(adapterDelegateViewBinding));
        return Unit.INSTANCE;
    }
}
