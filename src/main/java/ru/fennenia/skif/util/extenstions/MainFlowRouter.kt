@file:JvmName("FragmentExtensionsKt")
@file:JvmMultifileClass

package ru.fennenia.skif.util.extenstions

import androidx.fragment.app.Fragment
import navigation2.DetailsNavigator

/**
 * The router of the main flow this fragment is nested in, which opens screens over the whole flow.
 * Throws when the fragment is not inside the main flow.
 */
fun Fragment.router(): DetailsNavigator = requireMainFlowFragment().router
