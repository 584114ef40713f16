/*
 * Click lambda for a server row. It ignores the clicked view beyond a null check and passes the
 * Server of the holder's current item to the callback.
 */
package app.auth.flow;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.application.data.Server;
import ru.fennenia.skif.databinding.ChooseServerItemBinding;

public final class ServerClickHandler extends Lambda implements Function1 {
    public final Function1<Server, Unit> $onClick;
    public final com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ChooseServersFragment.ServerListItem.ServerItem, ChooseServerItemBinding> $this_adapterDelegateViewBinding;

    public ServerClickHandler(Function1<? super Server, Unit> function1, com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder<ChooseServersFragment.ServerListItem.ServerItem, ChooseServerItemBinding> delegateViewHolder) {
        super(1);
        this.$onClick = (Function1<Server, Unit>) function1;
        this.$this_adapterDelegateViewBinding = delegateViewHolder;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // getItem() is read at click time rather than captured during setup. After recycling, the
        // callback gets the server now shown in the row, not the first one bound.
        this.$onClick.invoke(this.$this_adapterDelegateViewBinding.getItem().server);
        return Unit.INSTANCE;
    }
}
