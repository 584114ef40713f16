package app.map.focus

import androidx.lifecycle.LifecycleCoroutineScope
import bottomsheet.awaitAnimFinish
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Performs focus requests to map. Waits bottom sheet showing.
 */
class MapFocusRequester(
    internal val scope: LifecycleCoroutineScope,
    private val behavior: BottomSheetBehavior<*>,
    private val focusHandler: FocusHandler,
) {

    private var job: Job? = null
    val callback = FocusStateCallback(this)
    internal var pendingFocus: FocusRequest? = null

    /**
     * Focus request.
     *
     * @param focus target coordinate or view to move focus to.
     */
    fun requestFocus(focus: FocusRequest) {
        // Only the latest request may run; an earlier one still waiting on the animation is
        // dropped.
        job?.cancel()
        job = scope.launch {
            behavior.awaitAnimFinish()
            // Kept even when applied now, so the sheet callback can apply it again after leaving
            // the expanded state.
            pendingFocus = focus
            // An expanded sheet covers the map; focus waits for the callback instead.
            if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                applyFocus(focus)
            }
        }
    }

    /** Starts applying deferred requests when the sheet leaves the expanded state. */
    fun registerCallback() {
        behavior.addBottomSheetCallback(callback)
    }

    /** Drops the waiting request and stops listening to the sheet. */
    fun cancel() {
        job?.cancel()
        pendingFocus = null
        behavior.removeBottomSheetCallback(callback)
    }

    internal suspend fun applyFocus(focus: FocusRequest) {
        when (focus.target) {
            // Without a target the view is used; with neither, nothing happens.
            null -> {
                focus.view?.let {
                    focusHandler.awaitReady()
                    focusHandler.focusView(it)
                }
            }

            else -> {
                focusHandler.awaitReady()
                focusHandler.focusTarget(focus.target, null)
            }
        }
    }
}
