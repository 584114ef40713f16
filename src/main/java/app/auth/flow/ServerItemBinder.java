/*
 * Bind lambda for a real server row. It writes the server's name to title and its host to
 * subtitle, and it tints the state icon when the server is blocked. The payload list is only
 * null-checked, so full and partial binds do the same full refresh.
 */
package app.auth.flow;

import android.content.res.ColorStateList;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.application.data.Server;
import ru.fennenia.skif.databinding.ChooseServerItemBinding;

public final class ServerItemBinder extends Lambda implements Function1 {
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ChooseServersFragment.ServerListItem.ServerItem, ChooseServerItemBinding> $this_adapterDelegateViewBinding;

    public ServerItemBinder(com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ChooseServersFragment.ServerListItem.ServerItem, ChooseServerItemBinding> delegateViewHolder) {
        super(1);
        this.$this_adapterDelegateViewBinding = delegateViewHolder;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((List) obj, "it");
        // Read on each bind from the holder's current item, so a recycled holder shows its new
        // server.
        Server server = this.$this_adapterDelegateViewBinding.getItem().server;
        this.$this_adapterDelegateViewBinding.getBinding().title.setText(server.getName());
        this.$this_adapterDelegateViewBinding.getBinding().subtitle.setText(server.getHost());
        if (server.getBlock()) {
            // Blocked servers get a red state icon
            this.$this_adapterDelegateViewBinding.getBinding().stateImage.setImageTintList(ColorStateList.valueOf(-65536));
        } else {
            // Clearing the tint is needed because holders are reused. Without it, a row that once
            // showed a blocked server would stay red after being rebound to an unblocked one.
            this.$this_adapterDelegateViewBinding.getBinding().stateImage.setImageTintList(null);
        }
        return Unit.INSTANCE;
    }
}
