package bottomsheet

import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Suspends until [behavior] reaches [state] (moving it there), through [SheetStateAwaiter.awaitState]. */
suspend fun awaitSheetState(behavior: BottomSheetBehavior<*>, state: Int) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        SheetStateAwaiter.awaitState(behavior, state, continuation)
    }
}
