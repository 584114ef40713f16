/*
 * Setup block for a view-binding adapter delegate of the video grid. Called with the delegate's
 * view holder, it registers a PlaybackBindAction as that holder's bind callback and hands on the
 * fragment whose Kohii engine plays the rows.
 */
package video.grid;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterDelegateSetup extends Lambda implements Function1 {
    public final UnitVideoGridFragment fragment;

    public AdapterDelegateSetup(UnitVideoGridFragment unitVideoGridFragment) {
        super(1);
        this.fragment = unitVideoGridFragment;
    }

    @Override
    public final Object invoke(Object receiver) {
        // @formatter:off
        AdapterDelegateViewBindingViewHolder delegateViewHolder = (AdapterDelegateViewBindingViewHolder) receiver;
        // A null receiver fails here, before any bind callback is registered.
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this$adapterDelegateViewBinding");
        delegateViewHolder.bind(new PlaybackBindAction(delegateViewHolder, fragment));
        return Unit.INSTANCE;
        // @formatter:on
    }
}
