package app.maps

import android.view.View
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes [continuation] after the next layout pass of the view it is added to, then removes
 * itself, so the continuation is resumed once.
 */
class ResumingLayoutChangeListener(private val continuation: Continuation<Unit>) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        continuation.resume(Unit)
    }
}
