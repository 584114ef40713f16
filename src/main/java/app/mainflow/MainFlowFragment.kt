/*
 * Hosts the main screen flow, a bottom navigation bar over child containers whose screens are
 * driven by a Cicerone navigator. The home root is set when the view is created, and the navigator
 * holder binds the child-fragment handler only between onResume and onPause, so that handler only
 * changes fragments while the screen is resumed. Once the view is started, observer coroutines
 * feed the notification badge, connectivity reconnects and the company state. Company state shows
 * or removes the blocked-company dialog, and lastBlocked records what was last seen. Back presses
 * go through isActive, which lets the visible child handle them before the router does.
 */
package app.mainflow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.blocked.BlockedCompanyDialog
import app.navigation.RootHomeDestination
import app.tasks.TabSelectedListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R

import javax.inject.Inject
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import com.github.terrakok.cicerone.NavigatorHolder
import navigation2.BackToKey
import navigation2.DetailsNavigator
import ru.fennenia.skif.application.activity.AppActivity
import ru.fennenia.skif.databinding.FragmentMainFlowBinding
import ru.fennenia.skif.main_feature.data.repository.CompanyState
import ru.fennenia.skif.main_feature.presentation.MainFlowViewModel
import ru.fennenia.skif.util.extenstions.launchOnStarted
import uistate.Activatable
import ru.fennenia.skif.features.map_feature.presentation.MapFragment
import sheet.SheetController
import sheet.SheetHost
import utils.handleBackPressed

class MainFlowFragment : MainFlowFragmentBase(), Activatable, mapfocus.FocusHandlerProvider, SheetHost {
    val binding by viewBinding(FragmentMainFlowBinding::bind)

    lateinit var router: DetailsNavigator

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    val viewModel by viewModels<MainFlowViewModel>()

    /**
     * Lazy because requireActivity throws before the fragment is attached; in this class it is
     * first read in onResume.
     */
    private val fragmentChangeHandler by lazy {
        FragmentChangeHandler(requireActivity(), childFragmentManager)
    }

    /** Moves the map under the flow's screens (the chronology focuses its events through it). */
    private val mapFocusHandler by lazy { MapFocusHandler(this) }

    override fun getFocusHandler(): app.map.focus.FocusHandler = mapFocusHandler

    /**
     * Whether the last handled company state was Blocked; it starts false, so the first Blocked
     * state shows the dialog.
     */
    private var lastBlocked = false

    /**
     * Back-press handler. It returns false (not consumed) only when the child back stack is empty,
     * and true otherwise, even when the visible child is hidden and nothing navigates.
     */
    override fun isActive(): Boolean
        {
            val homeTabFragment = childFragmentManager.findFragmentById(R.id.main_fragment_container)

            if (childFragmentManager.backStackEntryCount == 0) return false

            // A screen with its own back handling (a flow with its own stack) takes the press first.
            if (homeTabFragment?.handleBackPressed() == true) return true

            if (homeTabFragment != null && !homeTabFragment.isHidden) {
                val tag = homeTabFragment.tag
                // For example, a visible child tagged "home_root" leads to backTo with that same
                // tag, while a child tagged "details" just exits.
                if (tag?.contains("root") == true) {
                    /**
                     * root fragments: go back to the screen with this tag
                     */
                    router.backTo(BackToKey(tag))
                } else {
                    /**
                     * otherwise exit the current screen
                     */
                    router.exit()
                }
            }

            return true
        }

    /**
     * The navigator is detached here and attached again in onResume, so the holder never keeps
     * this handler while the screen is paused.
     */
    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        navigatorHolder.setNavigator(fragmentChangeHandler)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The home root screen is set before the tab listeners are attached.
        router.newRootScreen(RootHomeDestination.INSTANCE)
        with(binding) {
            bottomNavigation.setOnApplyWindowInsetsListener(null)

            bottomNavigation.setOnItemSelectedListener(TabSelectedListener(this@MainFlowFragment))

            // reselecting the current tab does nothing
            bottomNavigation.setOnItemReselectedListener { }

            // This is set after the listeners are attached, so the initial home-tab selection also
            // goes through TabSelectedListener.
            bottomNavigation.selectedItemId = R.id.homeFragment
        }
        launchOnStarted {
            MainFlowObserversCoroutine(this@MainFlowFragment)(this)
            // badge, server messages, blocked company and reconnects: see MainFlowObserversCoroutine
        }

        with(binding) {
            root.setOnApplyWindowInsetsListener(WindowInsetsListener(this@MainFlowFragment))
        }

        // Back stack changes are reported to BackStackListener for the lifetime of this fragment
        // manager.
        childFragmentManager.addOnBackStackChangedListener(BackStackListener(this))
    }

    /** A sheet over the map (a notification's card) moves the home map through this; null before the map is made. */
    override fun getController(): SheetController? =
        (childFragmentManager.findFragmentById(R.id.map_fragment_container) as? MapFragment)?.mapView?.let(::HomeMapSheetController)

    suspend fun collectState() {
        viewModel.notificationsCount.collect(NotificationBadgeCollector(this))
    }

    private fun dismissBlockedDialog() {
        (childFragmentManager.findFragmentByTag(BlockedCompanyDialog.TAG) as? BlockedCompanyDialog)
            ?.apply {
                if (isAdded)
                    dismiss()
            }
    }

    fun handleIsBlockedState(state: CompanyState?) {
        val isBlocked = state is CompanyState.Blocked
        when (state) {
            is CompanyState.Blocked -> {
                // The dialog is shown only when the state changes from not blocked to blocked. For
                // example, the states null, Blocked, Blocked show it once, and a later Blocked
                // with another company name keeps the first dialog.
                if (lastBlocked != isBlocked) {
                    // Removes any dialog still under the tag, so that two never stack.
                    dismissBlockedDialog()
                    BlockedCompanyDialog(state.companyName, state.canPay) { DismissDialogLambda(this@MainFlowFragment).invoke(it) }
                        .apply { show(this@MainFlowFragment.childFragmentManager, BlockedCompanyDialog.TAG) }
                }
            }

            else -> {
                // Any other state, null included, removes the dialog.
                dismissBlockedDialog()
            }
        }
        lastBlocked = isBlocked
    }

    /**
     * The hosting activity must be an AppActivity, since the cast fails otherwise; each
     * connectivity value goes to ReconnectCollector while this suspends.
     */
    suspend fun collectNavigationEvents() {
        (requireActivity() as AppActivity)
            .connectivityState
            .collect(ReconnectCollector(this))
    }

    companion object {
        /** The delegated properties of this screen (the view binding), as its Java helpers read them. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val PROPERTIES: Array<KProperty<Any>> = arrayOf(MainFlowFragment::binding as KProperty<Any>)
    }
}
