package utils

import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Router
import uistate.ContentProvider

/**
 * The router of the nearest enclosing flow: the first ancestor fragment that provides its own
 * content router ([ContentProvider]), else the activity's. Throws when the fragment is detached or
 * the activity has no router.
 */
fun Fragment.navigator(): Router {
    var current: Fragment? = parentFragment
    while (current != null) {
        if (current is ContentProvider) return current.content
        current = current.parentFragment
    }
    return (requireActivity() as ContentProvider).content
}
