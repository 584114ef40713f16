@file:JvmName("FragmentExtensionsKt")
@file:JvmMultifileClass

package ru.fennenia.skif.util.extenstions

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.transition.Fade
import androidx.transition.Slide
import com.google.android.material.transition.MaterialFadeThrough
import dev.chrisbanes.insetter.InsetterApplyTypeDsl
import dev.chrisbanes.insetter.applyInsetter
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] in the view's lifecycle scope each time the view reaches STARTED; it is cancelled
 * when the view goes below STARTED and run again on the next start.
 */
fun Fragment.launchOnStarted(block: suspend CoroutineScope.() -> Unit): Job =
    launchOnViewLifecycle { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }

/** As [launchOnStarted], for the RESUMED state. */
fun Fragment.launchOnResumed(block: suspend CoroutineScope.() -> Unit): Job =
    launchOnViewLifecycle { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, block) }

/** Runs [block] once in the view's lifecycle scope; it is cancelled when the view is destroyed. */
fun Fragment.launchOnViewLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    viewLifecycleOwner.lifecycleScope.launch(block = block)

/** Pads the fragment's view by the status bar inset. */
fun Fragment.applyInsets() {
    requireView().applyInsetter {
        @Suppress("UNCHECKED_CAST")
        type(statusBars = true, f = ConfigureTypeLambda.INSTANCE as (InsetterApplyTypeDsl) -> Unit)
    }
}

/** Bottom sheet screens slide in from the bottom; the screen they cover fades. */
fun Fragment.applySheetTransition(isNext: Boolean) {
    if (isNext) {
        enterTransition = Slide(Gravity.BOTTOM)
        returnTransition = Slide(Gravity.BOTTOM)
    } else {
        exitTransition = Fade()
        reenterTransition = Fade()
    }
}

/** Tab root screens change with a fade through. */
fun Fragment.applyTabTransition(isNext: Boolean) {
    if (isNext) {
        enterTransition = MaterialFadeThrough()
    } else {
        exitTransition = MaterialFadeThrough()
    }
}

/** A value created on first use and dropped when the view (or, before there is one, the fragment) is destroyed. */
fun <T> Fragment.lifecycleAware(initializer: () -> T): FragmentLifecycleAwareProperty<T> =
    FragmentLifecycleAwareProperty(this, initializer)

/** Same as [lifecycleAware]: created lazily, dropped with the view. */
fun <T : Any> Fragment.lifecycleAwareLazy(initializer: () -> T): FragmentLifecycleAwareProperty<T> =
    FragmentLifecycleAwareProperty(this, initializer)

class FragmentLifecycleAwareProperty<T>(
    private val fragment: Fragment,
    private val initializer: () -> T
) : ReadOnlyProperty<Fragment, T> {

    @JvmField
    var cachedValue: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        cachedValue?.let { return it }
        // Read before the view exists, the value lives until the fragment itself is destroyed.
        val lifecycle = fragment.viewLifecycleOwnerLiveData.value?.lifecycle ?: fragment.lifecycle
        check(lifecycle.currentState != Lifecycle.State.DESTROYED) {
            "Property ${property.name} of $fragment is read after its lifecycle was destroyed"
        }
        val value = initializer()
        cachedValue = value
        lifecycle.addObserver(ClearOnDestroyLifecycleObserver(this))
        return value
    }

    /**
     * Clears the value after the view is destroyed. The clearing is posted so that code running in
     * onDestroyView still reads the old value.
     */
    class ClearOnDestroyLifecycleObserver(@JvmField val property: FragmentLifecycleAwareProperty<*>) :
        DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            mainHandler.post(ClearPropertyRunnable(this))
        }

        companion object {
            @JvmField
            val mainHandler = Handler(Looper.getMainLooper())
        }
    }
}
