package app.geozone2;

import android.graphics.drawable.Drawable;

import ah.Function0;
import bh.Lambda;

/**
 * Zero-argument supplier that always returns the drawable it was constructed with.
 */
public final class IconSupplier extends Lambda implements Function0 {
    public final Drawable $icon;

    public IconSupplier(Drawable drawable) {
        super(0);
        this.$icon = drawable;
    }

    @Override // ah.Function0
    public final Object n() {
        return this.$icon;
    }
}
