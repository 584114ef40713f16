package paint;

import android.graphics.Paint;

/**
 * Something that hands out a Paint to draw with and can be told when the caller is done with it.
 */
public interface Paintable {
    Paint getPaint();

    void release();
}
