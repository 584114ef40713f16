/*
 * Mutable settings holder for a map popup or marker: position, anchor, drawable, delay, visibility
 * and a show condition. Callers set its fields directly or through the helper setters.
 */
package app.ui.tooltip;

import android.graphics.drawable.Drawable;

import app.ui.tooltip.DrawableHolder;

import geo.map.GeoPosition;

import kotlin.jvm.functions.Function0;

public final class PopupBuilder {
    public boolean enabled;
    public String tag;
    public String label;
    public GeoPosition position;
    /**
     * Checked for whether to show the popup. It defaults to a function that returns false.
     */
    public Function0<Boolean> shouldShow;
    public long delayMillis;
    public Anchor anchor;
    public DrawableHolder drawableHolder;
    public Object payload;
    public boolean visible;
    public Float alpha;

    public final void setAnchor(float u, float v) {
        // Each call replaces the anchor with a new Anchor built from u and v.
        this.anchor = new Anchor(u, v);
    }

    public final void setDrawable(Object factory, Function0<? extends Drawable> drawableProvider) {
        // Each call replaces the holder, pairing the factory with its drawable supplier.
        this.drawableHolder = new DrawableHolder(factory, drawableProvider);
    }

    /** Where the popup or marker stands on the map: the same as position. */
    public final GeoPosition getImageSource() {
        return this.position;
    }

    public final void setImageSource(GeoPosition imageSource) {
        // Writes position, so getImageSource and position always hold the same value.
        this.position = imageSource;
    }

    public PopupBuilder() {
        // Position is still null here, so payload starts as null.
        this.payload = this.position;

        // Default delay of 500 ms.
        this.delayMillis = 500L;
        this.shouldShow = AlwaysFalseProvider.INSTANCE;
    }
}
