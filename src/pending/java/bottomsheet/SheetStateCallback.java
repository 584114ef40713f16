/*
 * One-shot callback that waits for the bottom sheet to rest in a visible state, then unregisters
 * itself and resumes the waiting coroutine with Unit. ResumeOnSheetCancel runs if that coroutine
 * was already cancelled.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Resumes the continuation once the sheet is neither settling, dragging nor hidden.
 */
public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetBehavior<?> behavior;
    public final CancellableContinuation<Unit> continuation;

    @Override
	public final void onStateChanged(View bottomSheet, int newState) {
		BottomSheetBehavior<?> bottomSheetBehavior = behavior;
		// Reads the behavior's state field. 1, 2 and 5 are STATE_DRAGGING, STATE_SETTLING and
		// STATE_HIDDEN, so collapsed (4), expanded (3) or half-expanded (6) pass.
		int state = bottomSheetBehavior.state;
		boolean notSettling = state != 2;
		boolean notDragging = state != 1;
        boolean notHidden = state != 5;

		if ((notSettling && notDragging) && notHidden) {
            // Removed first so that a later qualifying state cannot resume the continuation a
            // second time.
            bottomSheetBehavior.removeBottomSheetCallback(this);
            this.continuation.resume(Unit.INSTANCE, new ResumeOnSheetCancel(this.behavior, this));
        }
    }

    public SheetStateCallback(BottomSheetBehavior behavior, CancellableContinuationImpl continuation) {
        super();
        this.behavior = behavior;
        this.continuation = continuation;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }
}
