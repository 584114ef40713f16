/*
 * Cancellation handler that AwaitStateCallback passes with its resume. When invoked with the
 * cancellation cause, it detaches that callback from the behavior and returns Unit.
 */
package bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CancelAwaitStateHandler extends Lambda implements Function1 {
    public final BottomSheetBehavior<?> behavior;
    public final AwaitStateCallback callback;

    @Override
    public final Unit invoke(Object p1) {
        // The cause is only null-checked; the callback is removed whatever the cause.
        Intrinsics.checkNotNullParameter((Throwable) p1, "it");
        behavior.removeBottomSheetCallback(callback);
        return Unit.INSTANCE;
    }

    public CancelAwaitStateHandler(BottomSheetBehavior<?> behavior, AwaitStateCallback callback) {
        super(1);
        this.behavior = behavior;
        this.callback = callback;
    }
}
