/*
 * Finds the activity's MapFragment depth first. The search starts at the activity's fragment
 * manager, or at the parent manager when there is no activity. It checks each fragment and
 * descends only into added ones, returning the first match or null.
 */
@file:JvmName("FragmentExtensionsKt")
@file:JvmMultifileClass

package ru.fennenia.skif.util.extenstions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.fennenia.skif.features.map_feature.presentation.MapFragment

/** The map fragment shown in the activity, searched through all nested fragment managers. */
internal fun Fragment.findMapFragment(): MapFragment? {
    val root = activity?.supportFragmentManager ?: parentFragmentManager
    return findMapFragmentIn(root)
}

private fun findMapFragmentIn(manager: FragmentManager): MapFragment? {
    for (fragment in manager.fragments) {
        if (fragment is MapFragment) return fragment
        if (fragment.isAdded) {
            findMapFragmentIn(fragment.childFragmentManager)?.let { return it }
        }
    }
    return null
}
