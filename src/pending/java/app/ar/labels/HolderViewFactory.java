package app.ar.labels;

import android.content.Context;

import app.ar.adapter.LabelViewHolder;

/**
 * Always returns the same holder's itemView; the Context is only passed to bh.k_2.f.
 */
public final class HolderViewFactory extends bh.l_2 implements ah.l_2 {
    public final LabelViewHolder holder;

    public HolderViewFactory(LabelViewHolder labelViewHolder) {
        super(1);
        this.holder = labelViewHolder;
    }

    @Override
    public final Object invoke(Object it) {
        bh.k_2.f((Context) it, "it");
        return this.holder.itemView;
    }
}
