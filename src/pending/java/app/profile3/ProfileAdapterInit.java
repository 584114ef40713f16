/*
 * Sets up a profile row holder when it is created. It only registers ProfileItemBinder, fed with
 * the holder and the shared view model, as the callback run on each item bind. No click listener
 * is attached here.
 */
package app.profile3;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileAdapterInit extends Lambda implements Function1 {
    public final ProfileViewModel2 viewModel;

    public ProfileAdapterInit(ProfileViewModel2 vm) {
        super(1);
        this.viewModel = vm;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final AdapterDelegateViewBindingViewHolder $this$adapterDelegateViewBinding = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter($this$adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
        $this$adapterDelegateViewBinding.bind(new ProfileItemBinder($this$adapterDelegateViewBinding, this.viewModel));
        return Unit.INSTANCE;
    }
}
