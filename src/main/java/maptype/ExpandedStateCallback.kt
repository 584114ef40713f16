package maptype

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the continuation the first time the sheet reaches STATE_EXPANDED, then unregisters
 * itself, so the continuation is resumed at most once.
 */
internal class ExpandedStateCallback(
    private val behavior: BottomSheetBehavior<*>,
    private val continuation: Continuation<Unit>,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.removeBottomSheetCallback(this)
            continuation.resume(Unit)
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
