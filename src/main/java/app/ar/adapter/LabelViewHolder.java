package app.ar.adapter;

import android.view.View;

/** Holds the view of one AR label; subclasses keep its bound child views. */
public abstract class LabelViewHolder {
    public final View itemView;

    public LabelViewHolder(View itemView) {
        this.itemView = itemView;
    }
}
