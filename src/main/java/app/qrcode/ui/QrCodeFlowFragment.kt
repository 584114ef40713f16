/*
 * Hosts the QR code flow in its own child navigation, with a Cicerone router and navigator holder
 * taken from NavigationContainer and a QrCodePagerAdapter as navigator. The navigator is attached
 * in onStart and removed in onStop, so router commands reach screens only while the fragment is
 * started. onViewCreated picks the root screen from the authorization state. Back handling in
 * isActive lets an Activatable child consume the event first, and an emptied child back stack
 * resets the enclosing pager to its first page.
 */
package app.qrcode.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import navigation.NavigationContainer
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import ru.fennenia.skif.databinding.FragmentQrCodeFlowBinding
import ru.fennenia.skif.features.create_object_feature.presentation.QrFlowViewModel
import com.github.terrakok.cicerone.androidx.FragmentScreen
import uistate.Activatable
import uistate.ContentProvider

@AndroidEntryPoint
class QrCodeFlowFragment : QrCodeFlowBaseFragment(), ContentProvider, Activatable {
    private val viewModel: QrFlowViewModel by viewModels()
    val binding by viewBinding(FragmentQrCodeFlowBinding::bind)
    private val navigatorHolder: NavigatorHolder

    /** The app's image loader, which the DI hands in. */
    @javax.inject.Inject
    lateinit var routerHolder: coil.ImageLoader
    private val router: Router

    /**
     * Router and holder come from the same container, so commands sent to the router reach the
     * navigator set in onStart.
     */
    init {
        val container = NavigationContainer.create()
        navigatorHolder = container.navigatorHolder
        router = container.router
    }

    private val adapter by lazy { QrCodePagerAdapter(requireActivity(), childFragmentManager) }

    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        if (childFragmentManager.backStackEntryCount == 0) {
            // Walks up two fragment levels to find the pager and jumps to page 0 without
            // animation; if any level or view is missing, nothing happens.
            parentFragment?.parentFragment?.view
                ?.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.qr_code_viewpager)
                ?.setCurrentItem(0, false)
        }
    }

    /**
     * Returns false only when the shown child is not Activatable (or absent) and the back stack is
     * empty. An inactive Activatable child still falls through to router.back() and returns true.
     */
    override fun isActive(): Boolean {
        val current = childFragmentManager.findFragmentById(R.id.fragment_qr_container)
        if (current is Activatable) {
            if (current.isActive()) return true
        } else if (childFragmentManager.backStackEntryCount == 0) {
            return false
        }
        router.back()
        return true
    }

    override fun getContent(): Router = router

    override fun onStop() {
        super.onStop()
        navigatorHolder.removeNavigator()
    }

    override fun onStart() {
        super.onStart()
        navigatorHolder.setNavigator(adapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.root.applyInsetter {
            type(statusBars = true) {
                this@applyInsetter.consume(true)
            }
        }
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_item_support -> {
                    Prop {
                        this@QrCodeFlowFragment.navigationService().openUrl(CONTACTS)
                    }.notify()
                }

                else -> return@setOnMenuItemClickListener false
            }
            true
        }
        // isAuthorized is compared with true, so a null value leads to the login redirect.
        router.newRootScreen(if (viewModel.isAuthorized == true) {
            binding.toolbar.title = getString(R.string.registration_title)
            FragmentScreen(null) { _ -> RegistrationFragment.newInstance() }
        } else {
            FragmentScreen(null) { _ -> RedirectToLoginFragment() }
        })
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    companion object
}
