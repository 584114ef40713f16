/*
 * Suspends a coroutine until a BottomSheetBehavior reaches a given state, and requests that state
 * itself. It wraps the caller's continuation in a cancellable one and returns at once if the sheet
 * is already in that state. Otherwise it registers an AwaitStateCallback, which later resumes the
 * coroutine.
 */
package bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class SheetStateAwaiter {
    /**
     * Suspends until the bottom sheet reaches the given state.
     */
    public static final Object awaitState(BottomSheetBehavior<?> behavior, int state, Continuation<? super Unit> continuation) {
        Object result;
        // Intercepting the continuation lets the later resume go through the caller's dispatcher.
        CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        if (behavior.getState() == state) {
            cancellableContinuationImpl.resumeWith(Unit.INSTANCE);
        } else {
            // The callback is added before setState so that a state change reported during
            // setState is not missed.
            behavior.addBottomSheetCallback(new AwaitStateCallback(state, behavior, cancellableContinuationImpl));
            behavior.setState(state);
        }
        // While waiting, this is the suspension marker, which the caller must return so that it
        // suspends; any other result is replaced by Unit.
        Object result2 = cancellableContinuationImpl.getResult();
        if (result2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = result2;
        } else {
            result = Unit.INSTANCE;
        }
        return result;
    }
}
