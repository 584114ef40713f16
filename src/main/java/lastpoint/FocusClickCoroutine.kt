/*
 * Runs the fragment's step that moves the map to the unit's position as a coroutine body, prints
 * any exception it throws, and then removes the given attach-state listener from the view. Both
 * invoke forms run the same body.
 */
package lastpoint

import android.view.View
import bottomsheet.ViewDetachListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FocusClickCoroutine(private val view: View, private val listener: ViewDetachListener, private val fragment: LastPointSheetFragment) : suspend (CoroutineScope) -> Unit {

    /** The form the click hook launches: the continuation argument is unused. */
    constructor(
        view: View,
        listener: ViewDetachListener,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
        fragment: LastPointSheetFragment,
    ) : this(view, listener, fragment)

    /**
     * The scope argument is ignored, so launching this as a block in any scope behaves like
     * calling invoke() directly.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    public suspend operator fun invoke() {
        try {
            fragment.bindUnitPosition()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after the try/catch, so the listener is removed even when binding the position
        // throws.
        view.removeOnAttachStateChangeListener(listener)
    }
}
