/*
 * Maps a parent ViewGroup to a LayoutInflater built from that parent's context, so inflated rows
 * use the parent's theme and resources. A single stateless INSTANCE serves every caller.
 */
package app.downloads;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class InflaterFromParent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final InflaterFromParent INSTANCE = new InflaterFromParent();

    public InflaterFromParent() {
        super(1);
    }

    @Override
    public final Object invoke(Object parent) {
        ViewGroup viewGroup = (ViewGroup) parent;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
