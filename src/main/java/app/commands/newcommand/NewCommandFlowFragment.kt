/*
 * Hosts a nested navigation flow for creating a command on its own Cicerone router, which is
 * handed to the view model and exposed through getContent. A navigator over the child fragment
 * manager is attached only while the fragment is resumed. The new-command screen becomes the root
 * on first view creation, and back presses go through isActive, which a Retry side effect also
 * reuses.
 */
package app.commands.newcommand

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.state.ListEvent
import app.state.NewCommandState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.mplus.skif_ktz.R
import org.orbitmvi.orbit.viewmodel.observe
import ru.fennenia.skif.databinding.FragmentNewCommandFlowBinding
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel
import uistate.Activatable
import uistate.ContentProvider
import utils.handleBackPressed
import kotlin.reflect.KProperty

class NewCommandFlowFragment : NewCommandFlowBaseFragment(), ContentProvider, Activatable {

    private val viewModelDelegate by viewModels<NewCommandViewModel>()
    private val binding by viewBinding<NewCommandFlowFragment, FragmentNewCommandFlowBinding> { FragmentNewCommandFlowBinding.bind(it.requireView()) }

    private val routerHolder: NavigatorHolder
    private val router: Router

    /**
     * One Cicerone per fragment instance keeps this flow's back stack apart from the activity's.
     */
    init {
        val cicerone = Cicerone.create()
        routerHolder = cicerone.getNavigatorHolder()
        router = cicerone.router
    }

    /**
     * Lazy because requireActivity fails until the fragment is attached; the navigator is first
     * built in onResume.
     */
    private val lazyNavigator = lazy {
        SharedAxisFragmentCallbacks(
            requireActivity(),
            childFragmentManager
        )
    }

    override fun onPause() {
        super.onPause()
        // While no navigator is set, Cicerone holds router commands and applies them once onResume
        // sets it again.
        routerHolder.removeNavigator()
    }

    override fun onResume() {
        super.onResume()
        routerHolder.setNavigator(lazyNavigator.value)
    }

    override fun isActive(): Boolean {
        // The visible child gets the first chance to consume back, then the flow's own stack is popped
        val lastFragment = childFragmentManager.findFragmentById(R.id.fragment_new_command_container)
        // True means back was consumed, by the child or by exiting one screen; false only if the
        // child declined and the flow's stack is empty.
        if (lastFragment?.handleBackPressed() != true) {
            if (childFragmentManager.backStackEntryCount == 0)
                return false
            router.exit()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModelDelegate.setRouter(router)
        childFragmentManager.addOnBackStackChangedListener(BackStackLogger(this))
        // Skips the root when the child manager already restored a fragment into the container, so
        // recreation keeps the current screen.
        if (childFragmentManager.findFragmentById(R.id.fragment_new_command_container) == null)
            router.newRootScreen(FragmentScreen { NewCommandFragment() })
        // State is ignored here; on Retry, isActive may already pop a screen, and only when
        // nothing was consumed does the activity handle back.
        viewModelDelegate.observe(
            viewLifecycleOwner,
            state = { _: NewCommandState -> },
            sideEffect = { event ->
                if (event is ListEvent.Retry && !isActive()) requireActivity().onBackPressed()
            }
        )
    }

    override fun getContent(): Router = router

    companion object {
        /** The fragment's delegated properties, read by the Java back stack listener. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val bindingDelegates: Array<KProperty<Any>> = arrayOf<KProperty<*>>(
            NewCommandFlowFragment::viewModelDelegate,
            NewCommandFlowFragment::binding,
        ) as Array<KProperty<Any>>
    }
}
