/*
 * Bind lambda for the placeholder row that stands for a custom server. It ignores item data and
 * sets title and subtitle from string resources. The payload list is only null-checked, so every
 * bind fills both texts again.
 */
package app.auth.flow;

import java.util.List;

import com.mplus.skif_ktz.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.databinding.ChooseServerItemBinding;

public final class ServerTitleBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ChooseServersFragment.ServerListItem.ServerPlaceholder, ChooseServerItemBinding> $this_adapterDelegateViewBinding;

    public ServerTitleBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ChooseServersFragment.ServerListItem.ServerPlaceholder, ChooseServerItemBinding> delegateViewHolder) {
        super(1);
        this.$this_adapterDelegateViewBinding = delegateViewHolder;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ChooseServersFragment.ServerListItem.ServerPlaceholder, ChooseServerItemBinding> delegateViewHolder = this.$this_adapterDelegateViewBinding;
        // Strings are resolved through the holder's context on each bind. A rebind therefore picks
        // up resources for the current configuration, such as a changed locale.
        delegateViewHolder.getBinding().title.setText(delegateViewHolder.getContext().getString(R.string.custom_server_title));
        com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ChooseServersFragment.ServerListItem.ServerPlaceholder, ChooseServerItemBinding> delegateViewHolder2 = this.$this_adapterDelegateViewBinding;
        // Subtitle text comes from R.string.custom_server_description, the same way the title
        // comes from its own resource.
        delegateViewHolder2.getBinding().subtitle.setText(delegateViewHolder2.getContext().getString(R.string.custom_server_description));
        return Unit.INSTANCE;
    }
}
