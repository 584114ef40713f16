/*
 * Tunes a RecyclerView smooth scroll so the target's center meets the box's center, at a fixed
 * time per pixel scaled by screen density.
 */
package bottomsheet;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

/**
 * Smooth scroller that brings the target view to the center of the list.
 */
public final class CenteredSmoothScroller extends LinearSmoothScroller {
    public CenteredSmoothScroller(Context context) {
        super(context);
    }

    @Override
	public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
		// Box center minus view center, with snapPreference ignored. For example, a box of 0..1000
		// and a view of 100..300 give 500 − 200 = 300, which moves the view by 300 px. The halves
		// truncate.
		return ((boxEnd - boxStart) / 2 + boxStart) - ((viewEnd - viewStart) / 2 + viewStart);
	}

    @Override
	public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // Milliseconds per pixel. At 480 dpi this is 0.625 ms, so denser screens spend less time
        // on each pixel.
        return 300.0f / ((float) displayMetrics.densityDpi);
    }
}
