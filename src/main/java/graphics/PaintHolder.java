/*
 * Paintable wrapping a Paint supplied by the caller; getPaint returns that same object, and
 * release does nothing.
 */
package graphics;

import android.graphics.Paint;

import paint.Paintable;

public final class PaintHolder implements Paintable {

    public final Paint paint;

    public PaintHolder(Paint paint) {
        this.paint = paint;
    }

    @Override
    public final Paint getPaint() {
        return paint;
    }

    @Override
    public final void release() {}

}
