/*
 * Zero-argument function that always returns the drawable given to its constructor, so a fixed
 * icon can be passed where a supplier is expected.
 */
package app.geozone2;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IconSupplier extends Lambda implements Function0 {
    public final Drawable $icon;

    public IconSupplier(Drawable drawable) {
        super(0);
        this.$icon = drawable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.$icon;
    }
}
