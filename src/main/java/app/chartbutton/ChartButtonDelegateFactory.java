/*
 * Sets up a chart-button view holder. It resolves the white and black colors once from the
 * holder's context and theme, then registers a ChartButtonBinder as the holder's bind callback,
 * passing on the listener captured at construction. The binder reuses those colors on every later
 * bind instead of reading resources again.
 */
package app.chartbutton;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ChartButtonDelegateFactory extends Lambda implements Function1 {

    public final ChartButtonListener $listener;

    public ChartButtonDelegateFactory(ChartButtonListener chartButtonListener) {
        super(1);
        this.$listener = chartButtonListener;
    }

    @Override
    public final Object invoke(Object obj) {
        AdapterDelegateViewBindingViewHolder delegateViewHolder = (AdapterDelegateViewBindingViewHolder) obj;
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this$adapterDelegateViewBinding");
        // Passing the theme lets theme-dependent color resources resolve; both ints are computed
        // once per holder rather than once per bind.
        int colorWhite = delegateViewHolder.getContext().getResources().getColor(com.mplus.skif_ktz.R.color.white, delegateViewHolder.getContext().getTheme());
        int colorBlack = delegateViewHolder.getContext().getResources().getColor(com.mplus.skif_ktz.R.color.black, delegateViewHolder.getContext().getTheme());
        delegateViewHolder.bind(new ChartButtonBinder(delegateViewHolder, colorWhite, colorBlack, this.$listener));
        return Unit.INSTANCE;
    }
}
