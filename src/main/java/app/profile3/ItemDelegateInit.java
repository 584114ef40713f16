/*
 * Sets up each option-button row holder once, when the holder is created. It attaches a debounced
 * click handler that dispatches the row's action, and registers a bind callback that fills the
 * row's texts from the shared view model every time an item is bound.
 */
package app.profile3;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.maps.UtilsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.databinding.ItemOptionButtonBinding;

public final class ItemDelegateInit extends Lambda implements Function1 {
    public final ProfileViewModel2 viewModel;

    public ItemDelegateInit(ProfileViewModel2 vm) {
        super(1);
        this.viewModel = vm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        ConstraintLayout constraintLayout = ((ItemOptionButtonBinding) $this$adapterDelegateViewBinding.getBinding()).root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.root");
        // 500L is the debounce interval handed to the click helper. The handler keeps the holder,
        // so at click time it reads whichever item is currently bound there.
        UtilsKt.setOnDebouncedClickListener(constraintLayout, 500L, new OptionClickHandler($this$adapterDelegateViewBinding, this.viewModel));
        // bind stores ProfileFieldBinder to run on each item bind, so a recycled holder is
        // refreshed from current view model state.
        $this$adapterDelegateViewBinding.bind(new ProfileFieldBinder($this$adapterDelegateViewBinding, this.viewModel));
        return Unit.INSTANCE;
    }
}
