/*
 * A Kotlin zero-argument function that loads the base marker bitmap for small clusters;
 * TextClusterRenderer wraps it in the lazy value that getBaseIcon returns.
 */
package app.map.cluster;

import com.mplus.skif_ktz.R;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import iconify.UnitIconsKt;

public final class OneIconSupplier extends Lambda implements Function0 {
    public final TextClusterRenderer<Object> this$0;

    public OneIconSupplier(TextClusterRenderer<Object> textClusterRenderer) {
        super(0);
        this.this$0 = textClusterRenderer;
    }

    @Override
    public final Object invoke() {
        // The bitmap is resolved with the renderer's context.
        return UnitIconsKt.loadVectorBitmap(this.this$0.context, R.drawable.ic_cluster_maker_1);
    }
}
