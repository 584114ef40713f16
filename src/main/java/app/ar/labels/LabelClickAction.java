/*
 * LabelItemComposable hands this to AndroidView as its update step, together with a remembered
 * holder. Each recomposition with new LabelProperties therefore rebinds that same holder through
 * the adapter instead of inflating a new view.
 */
package app.ar.labels;

import android.view.View;

import app.ar.adapter.LabelAdapter;
import app.ar.adapter.LabelViewHolder;

/**
 * Each call binds the holder and properties fixed at construction. The View argument is only
 * passed to kotlin.jvm.internal.Intrinsics.checkNotNullParameter.
 */
public final class LabelClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final LabelAdapter<LabelViewHolder> adapter;
    public final LabelViewHolder holder;
    public final LabelProperties properties;

    public LabelClickAction(LabelAdapter<LabelViewHolder> labelAdapter, LabelViewHolder labelViewHolder, LabelProperties labelProperties) {
        super(1);
        this.adapter = labelAdapter;
        this.holder = labelViewHolder;
        this.properties = labelProperties;
    }

    @Override
    public final Object invoke(Object it) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((View) it, "it");
        this.adapter.bindViewHolder(this.holder, this.properties);
        // Unit is returned because the Function1 contract needs an object result.
        return kotlin.Unit.INSTANCE;
    }
}
