package app.ui.tooltip;

/**
 * A marker or popup image: payload is the key that tells two images apart (an unchanged payload
 * lets the cluster layer keep the old item) and drawable is what produces the Drawable (a
 * Function0 returning it).
 */
public final class DrawableHolder {
    public final Object payload;
    public final Object drawable;

    public DrawableHolder(Object payload, Object drawable) {
        this.payload = payload;
        this.drawable = drawable;
    }
}
