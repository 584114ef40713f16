/*
 * A one-shot bottom sheet callback used by SheetStateAwaiter.awaitState. It waits for the sheet to
 * report the target state, then unregisters itself and resumes the suspended coroutine with Unit.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class AwaitStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final int targetState;
    public final BottomSheetBehavior<?> behavior;
    public final CancellableContinuation<Unit> continuation;

    public AwaitStateCallback(int i, BottomSheetBehavior behavior, CancellableContinuationImpl continuation) {
        super();
        this.targetState = i;
        this.behavior = behavior;
        this.continuation = continuation;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // Every other reported state is passed over, including dragging and settling, so the
        // coroutine stays suspended.
        if (newState == this.targetState) {
            // Removed before resuming so that a later return to the same state cannot resume the
            // continuation a second time.
            this.behavior.removeBottomSheetCallback(this);
            // The handler runs only if the continuation was already cancelled when resumed, and it
            // removes this callback again.
            this.continuation.resume(Unit.INSTANCE, new CancelAwaitStateHandler(this.behavior, this));
        }
    }
}
