package app.fragment.base

import androidx.fragment.app.Fragment

/**
 * Whether [fragment] is the root screen of this container: the navigator opens the root without a
 * back stack entry, while every later screen's entry is named after the screen key that tags its
 * fragment.
 */
internal fun BaseTrackFragment.isRoot(fragment: Fragment): Boolean {
    val manager = childFragmentManager
    return (0 until manager.backStackEntryCount).none { manager.getBackStackEntryAt(it).name == fragment.tag }
}
