package app.fragment.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's fragments. [onFirstAttach] runs once for a new fragment, when it is first
 * created; a fragment restored from saved state (after a configuration change or process death)
 * does not run it again.
 *
 * It is also the Hilt base of the screens whose generated part derives from it: [generatedComponent]
 * is the fragment component of this fragment (made once), and the generated part overrides
 * [inject] to hand the fragment to its injector.
 */
abstract class BaseFragment : Fragment, GeneratedComponentManager<Any> {

    @Volatile
    private var fragmentComponentManager: FragmentComponentManager? = null

    constructor() : super()

    constructor(@LayoutRes layoutResId: Int) : super(layoutResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) onFirstAttach()
    }

    /** Called once when the fragment is created for the first time. */
    open fun onFirstAttach() {}

    override fun generatedComponent(): Any {
        val manager = fragmentComponentManager ?: synchronized(this) {
            fragmentComponentManager ?: FragmentComponentManager(this).also { fragmentComponentManager = it }
        }
        return manager.generatedComponent()
    }

    /** Hilt's factory, so that the screens' view models get their dependencies from the graph. */
    override fun getDefaultViewModelProviderFactory(): androidx.lifecycle.ViewModelProvider.Factory =
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    /** Injects this fragment's dependencies; a screen with nothing to inject keeps this empty. */
    open fun inject() {}
}
