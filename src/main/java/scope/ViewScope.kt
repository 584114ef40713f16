package scope

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import java.util.WeakHashMap

private val viewScopes = WeakHashMap<View, CoroutineScope>()

/**
 * A main-thread coroutine scope kept for the view. It is cancelled when the view is detached from
 * the window; once cancelled (there, or by its user), the next read gives a new scope.
 */
val View.viewScope: CoroutineScope
    get() {
        val existing = viewScopes[this]
        if (existing != null && existing.isActive) return existing
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        viewScopes[this] = scope
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                scope.cancel()
            }
        })
        return scope
    }
