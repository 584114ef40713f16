/*
 * Binds the fragment's unit position once, printing any exception, then removes the attach-state
 * listener from the view either way.
 */
package lastpoint

import android.view.View
import bottomsheet.AttachStateListener

class AttachWaitCoroutine(
    private val view: View,
    private val attachListener: AttachStateListener,
    private val fragment: LastPointFragment
) {
    suspend operator fun invoke() {
        try {
            fragment.bindUnitPosition()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        view.removeOnAttachStateChangeListener(attachListener)
    }
}
