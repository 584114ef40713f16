@file:JvmName("FragmentExtensionsKt")
@file:JvmMultifileClass

package ru.fennenia.skif.util.extenstions

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import app.mainflow.MainFlowFragment

/**
 * The main flow fragment this fragment is nested in. Throws when there is none.
 */
fun Fragment.requireMainFlowFragment(): MainFlowFragment {
    var current: Fragment? = this
    while (current != null) {
        if (current is MainFlowFragment) return current
        current = current.parentFragment
    }
    throw IllegalStateException("Fragment $this is not inside MainFlowFragment")
}

/** A view model shared by all screens of the main flow (stored in the main flow fragment). */
inline fun <reified VM : ViewModel> Fragment.mainFlowViewModel(): Lazy<VM> =
    createViewModelLazy(
        VM::class,
        MainFlowViewModelStoreLambda(this) as () -> androidx.lifecycle.ViewModelStore,
        factoryProducer = MainFlowViewModelFactoryLambda(this) as () -> androidx.lifecycle.ViewModelProvider.Factory
    )
