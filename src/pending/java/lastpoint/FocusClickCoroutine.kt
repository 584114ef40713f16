package lastpoint

import android.view.View
import bottomsheet.ViewDetachListener

class FocusClickCoroutine(private val view: View, private val listener: ViewDetachListener, private val fragment: LastPointSheetFragment) {
    public suspend operator fun invoke() {
        try {
            fragment.bindUnitPosition()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Also runs after a caught failure, so the detach listener is removed.
        view.removeOnAttachStateChangeListener(listener)
    }
}
