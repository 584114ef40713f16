/*
 * Lazy initializer that loads the 100-count cluster icon as a bitmap from a vector drawable.
 * ClusterOverlay wraps it in a Lazy, so it loads once.
 */
package map.cluster;

import android.content.Context;

import com.mplus.skif_ktz.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import iconify.UnitIconsKt;

public final class HundredIconFactory extends Lambda implements Function0 {
    public final Context ctx;

    public HundredIconFactory(final Context ctx) {
        // Arity 0, matching Function0.
        super(0);
        this.ctx = ctx;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return UnitIconsKt.loadVectorBitmap(this.ctx, R.drawable.ic_cluster_marker_100);
    }
}
