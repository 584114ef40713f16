/*
 * Listens to the bottom sheet and, when it settles collapsed or half expanded, replays the
 * requester's stored focus request in the requester's coroutine scope. Other states are ignored.
 */
package app.map.focus

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch

class FocusStateCallback(
    private val requester: MapFocusRequester,
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(
        bottomSheet: View,
        newState: Int,
    ) {
        when (newState) {
            BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                // pendingFocus is not cleared here, so each later settle applies the same request
                // again until the requester's cancel resets it.
                requester.pendingFocus?.let { pendingFocus ->
                    requester.scope.launch {
                        requester.applyFocus(pendingFocus)
                    }
                }
            }
        }
    }

    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float,
    ) {
        // do nothing
    }
}
