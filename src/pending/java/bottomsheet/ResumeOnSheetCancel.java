/*
 * Cancellation handler that SheetStateCallback passes with its resume. If the continuation was
 * already cancelled when resumed, it removes that callback from the behavior, and the cause is
 * only null-checked.
 */
package bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResumeOnSheetCancel extends Lambda implements Function1 {
    public final BottomSheetBehavior<?> behavior;
    public final SheetStateCallback callback;

    @Override
    public final Unit invoke(Object p1) {
        Intrinsics.checkNotNullParameter((Throwable) p1, "it");
        behavior.removeBottomSheetCallback(callback);
        return Unit.INSTANCE;
    }

    public ResumeOnSheetCancel(BottomSheetBehavior<?> behavior, SheetStateCallback callback) {
        super(1);
        this.behavior = behavior;
        this.callback = callback;
    }
}
