package lastpoint

import androidx.fragment.app.Fragment

/** The nearest ancestor fragment of type [T], or null when there is none. */
inline fun <reified T> Fragment.findParent(): T? {
    var parent = parentFragment
    while (parent != null) {
        if (parent is T) return parent
        parent = parent.parentFragment
    }
    return null
}
