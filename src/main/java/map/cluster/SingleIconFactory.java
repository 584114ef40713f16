/*
 * Lazy initializer that loads the cluster icon used for groups of fewer than 10 markers, as a
 * bitmap from a vector drawable, with the captured context.
 */
package map.cluster;

import android.content.Context;

import com.mplus.skif_ktz.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import iconify.UnitIconsKt;

public final class SingleIconFactory extends Lambda implements Function0 {
    public final Context ctx;

    public SingleIconFactory(final Context ctx) {
        // Arity 0, matching Function0.
        super(0);
        this.ctx = ctx;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return UnitIconsKt.loadVectorBitmap(this.ctx, R.drawable.ic_cluster_maker_1);
    }
}
