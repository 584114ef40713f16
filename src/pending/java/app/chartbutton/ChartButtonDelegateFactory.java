package app.chartbutton;

import adapterdelegates.DelegateViewHolder;

import functions.Function1;

import runtime.Intrinsics;
import runtime.Lambda;

import base.Unit;

/**
 * Resolves white and black once per holder here, so the binder reuses them instead of looking them
 * up on every bind.
 */
public final class ChartButtonDelegateFactory extends Lambda implements Function1 {

    public final ChartButtonListener $listener;

    public ChartButtonDelegateFactory(ChartButtonListener chartButtonListener) {
        super(1);
        this.$listener = chartButtonListener;
    }

    @Override
    public final Object invoke(Object obj) {
        DelegateViewHolder delegateViewHolder = (DelegateViewHolder) obj;
        Intrinsics.checkNotNullParameter(delegateViewHolder, "$this$adapterDelegateViewBinding");
        // Colors resolve against the holder context's theme.
        int colorWhite = delegateViewHolder.context.getResources().getColor(com.mplus.skif_ktz.R.color.white, delegateViewHolder.context.getTheme());
        int colorBlack = delegateViewHolder.context.getResources().getColor(com.mplus.skif_ktz.R.color.black, delegateViewHolder.context.getTheme());
        delegateViewHolder.bind(new ChartButtonBinder(delegateViewHolder, colorWhite, colorBlack, this.$listener));
        return Unit.INSTANCE;
    }
}
