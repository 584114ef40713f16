package ol

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/**
 * The activity this view was inflated in. A view's context may be a wrapper (a theme or Hilt
 * wrapper) around it, so wrappers are unwrapped until the activity is found; when there is none
 * the view's own context is returned.
 */
fun View.activityContext(): Context {
    var current: Context = context
    while (current !is Activity && current is ContextWrapper) {
        current = current.baseContext ?: break
    }
    return if (current is Activity) current else context
}
