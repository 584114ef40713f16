package bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Passes the first value at once, then at most one value per [periodMillis]: the latest one that
 * arrived meanwhile, so the last value is never lost.
 */
fun <T> Flow<T>.throttleLatest(periodMillis: Long): Flow<T> =
    conflate().transform { value ->
        emit(value)
        delay(periodMillis)
    }

/**
 * Suspends while the sheet is moving (dragged or settling) and returns once it rests in a state;
 * returns at once when it already rests.
 */
suspend fun BottomSheetBehavior<*>.awaitAnimFinish() {
    if (state != BottomSheetBehavior.STATE_DRAGGING && state != BottomSheetBehavior.STATE_SETTLING) return
    suspendCancellableCoroutine { continuation ->
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState != BottomSheetBehavior.STATE_DRAGGING && newState != BottomSheetBehavior.STATE_SETTLING) {
                    removeBottomSheetCallback(this)
                    if (continuation.isActive) continuation.resumeWith(Result.success(Unit))
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
        }
        addBottomSheetCallback(callback)
        continuation.invokeOnCancellation { removeBottomSheetCallback(callback) }
    }
}

/** The listener that cancels a click's coroutine scope when its view is detached. */
typealias AttachStateListener = ViewDetachListener
