package app.ar.labels;

import android.view.View;

import app.ar.adapter.LabelAdapter;
import app.ar.adapter.LabelViewHolder;

/**
 * Each call binds the holder and properties fixed at construction. The View argument is only
 * passed to bh.k_2.f.
 */
public final class LabelClickAction extends bh.l_2 implements ah.l_2 {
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
        bh.k_2.f((View) it, "it");
        this.adapter.bindViewHolder(this.holder, this.properties);
        return og.q_2.a;
    }
}
