package app.ar.labels;

import android.content.Context;

import app.ar.adapter.LabelViewHolder;

/**
 * Always returns the same holder's itemView; the Context is only passed to kotlin.jvm.internal.Intrinsics.checkNotNullParameter.
 */
public final class HolderViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LabelViewHolder holder;

    public HolderViewFactory(LabelViewHolder labelViewHolder) {
        super(1);
        this.holder = labelViewHolder;
    }

    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((Context) it, "it");
        return this.holder.itemView;
    }
}
