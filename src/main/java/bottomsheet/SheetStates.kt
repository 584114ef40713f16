package bottomsheet

import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Moves the sheet to [state] and suspends until it is there (at once when it already is); see SheetStateAwaiter. */
suspend fun BottomSheetBehavior<*>.awaitState(state: Int) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        SheetStateAwaiter.awaitState(this, state, continuation)
    }
}
