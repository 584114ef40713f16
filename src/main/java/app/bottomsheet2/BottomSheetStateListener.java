/*
 * Resumes a waiting coroutine once a bottom sheet reaches the expanded state, then detaches itself
 * from that sheet's behavior so it fires only once.
 */
package app.bottomsheet2;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final Continuation<Unit> continuation;
    public final BottomSheetBehavior<FrameLayout> bottomSheet;

    public BottomSheetStateListener(BottomSheetBehavior<FrameLayout> bottomSheetBehavior, Continuation<Unit> safeContinuation) {
        this.continuation = safeContinuation;
        this.bottomSheet = bottomSheetBehavior;
    }

    @Override
    public final void onSlide(View view, float f) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        // 3 is BottomSheetBehavior.STATE_EXPANDED; every other state, and every slide, is ignored.
        if (i == 3) {
            this.continuation.resumeWith(Unit.INSTANCE);
            // Removing the callback keeps a later expansion from resuming the same continuation a
            // second time.
            this.bottomSheet.removeBottomSheetCallback(this);
        }
    }
}
