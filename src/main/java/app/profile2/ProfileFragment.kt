/*
 * Shows and edits the user's profile by wiring the toolbar, avatar and list views to the view
 * model and reacting to its state and screen mode. Dialog and listener callbacks route navigation,
 * logout, invites and a cache-clear confirmation through the view model's router and coroutine
 * scope. Logout and invite share the view model's isRequestRunning flag, so neither starts while
 * the flag is set. The lateinit helper and imageLoader must be assigned before any code that uses
 * them runs.
 */
package app.profile2

import android.app.AlertDialog
import dev.chrisbanes.insetter.applyInsetter
import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.core.view.isVisible
import java.util.Locale
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ar.labels.MultiClickListener
import app.geozones.coroutines.DialogClickAction
import app.maps.MapActionListener
import app.maps.ScreenMode
import app.maps.getStringById
import app.maps.showToast
import app.navigation.ScreenAdapterCreator
import app.navigation.ScreenFactoryAdapterCreator
import app.profile3.ProfileViewModel2
import app.tasks.ResultCallbacks
import app.tasks.ViewObserver
import app.ui.dialog.ClickHandler
import app.ui.dialog.DismissClickListener
import navigation2.navigateTo
import androidx.activity.result.ActivityResultCallback
import android.net.Uri
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import androidx.activity.result.contract.ActivityResultContracts
import app.decoration.SpacingItemDecoration
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import com.github.terrakok.cicerone.androidx.FragmentScreen
import offlinemaps.TouchListener
import ru.fennenia.skif.databinding.FragmentProfileBinding
import ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel
import lambdas.UpdateUnitCallable
import search.SearchKeys
import uistate.Activatable

class ProfileFragment : BaseProfileFragment(), MapActionListener, Activatable {

    companion object {
        /** The companion under the name the Java screens read it by. */
        @JvmField
        val COMPANION = this
    }

    val viewModel by viewModels<ProfileViewModel>()

    val binding by viewBinding(FragmentProfileBinding::bind)

    lateinit var helper: ProfileViewModel2

    lateinit var imageLoader: coil.ImageLoader

    /**
     * Registered with the TakePicture contract, so its callback gets a Boolean telling whether a
     * photo was saved. Launchers must be registered during creation, and these field initializers
     * ensure that.
     */
    @JvmField val pickImageLauncher = registerForActivityResult(ActivityResultContracts.TakePicture(), ResultCallbacks(17, this))
    /**
     * Uses the GetContent contract, so the listener receives the picked content Uri, or null when
     * the user picks nothing.
     */
    @JvmField val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.GetContent(), ProfileActionListener(this) as ActivityResultCallback<Uri?>)

    private fun showMessage(messageResId: Int) {
        AlertDialog.Builder(requireContext())
            .setMessage(messageResId)
            .setPositiveButton(R.string.ok, DialogClickAction(1))
            .create()
            .show()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Holds the enter transition until startPostponedEnterTransition is called for this
        // fragment.
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        setupViews()
    }

    private fun setupViews() = with(binding) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("ProfileFragment"))
        root.setOnTouchListener(TouchListener(1))
        // Applies window insets to the root layout
        root.applyInsetter {
            type(false, false, true, f = { TypeConfigurator.INSTANCE(this) })
        }
        viewModel.apply {
            // Both coroutines run in the view model's scope, so they keep running across view
            // recreation and stop only when the view model is cleared.
            viewModelScope.launch { LoadUserCoroutine(this@apply) }
            viewModelScope.launch { LoadUserFlowCoroutine(this@apply) }
        }
        viewModel.state.observe(viewLifecycleOwner, ViewObserver(2, this@ProfileFragment))
        // Edit mode shows the name field, and the list its e-mail and password rows.
        viewModel.mode.observe(viewLifecycleOwner) { mode ->
            editNameContainer.isVisible = mode == ScreenMode.EDIT_MODE
            tvName.isVisible = mode != ScreenMode.EDIT_MODE
            // The check avoids an exception when a mode arrives before helper is set, and
            // Locale.ROOT turns EDIT_MODE into edit_mode on every device locale.
            if (this@ProfileFragment::helper.isInitialized) helper.switchMode(mode.name.lowercase(Locale.ROOT))
        }
        ivEditAvatar.setOnClickListener { PhotoSourceDialogClick(this@ProfileFragment).invoke(it) }
        with(binding) {
            rvProfile
                .addItemDecoration(
                    SpacingItemDecoration(3)
                )
            toolbar.also {
                it.setTitle(getString(R.string.profile))
                it.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
                it.setNavigationOnClickListener(MultiClickListener(6, this@ProfileFragment))
                it.inflateMenu(R.menu.profile_edit_menu)
                it.setOnMenuItemClickListener(ProfileActionListener(this@ProfileFragment))
                // Removal has to follow inflateMenu, because the item exists only after inflation;
                // the menu keeps every entry except the QR scan.
                it.menu.removeItem(R.id.scan_qr_menu_item)
            }
        }
    }

    override fun onCancel() {
        viewModel.router.navigateTo(FragmentScreen(null, true, UpdateUnitCallable(29)), true)
    }

    override fun onConfirm() {
        viewModel.router.navigateTo(FragmentScreen(null, true, ScreenFactoryAdapterCreator(2)), true)
    }

    override fun onReset() {
        with(viewModel) {
            // A blocked user gets a toast instead of navigation.
            if (!isBlocked.value) {
                router.navigateTo(
                    FragmentScreen(null, true, ScreenAdapterCreator(2)),
                    true
                )
            } else showToast(getStringById(R.string.blocked_title))
        }
    }

    override fun onRefresh() {
        // Nothing happens until the user answers the confirmation dialog, and each button has its
        // own handler.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.clear_cache_message)
            .setPositiveButton(R.string.yes, ClickHandler(1, this))
            .setNegativeButton(R.string.no, DismissClickListener(2))
            .create()
            .show()
    }

    override fun onDismiss() {
        SearchKeys.INSTANCE.apply {
            // The flag is set before the launch, so a second call while the logout is running
            // starts nothing.
            if (!viewModel.isRequestRunning) {
                viewModel.isRequestRunning = true
                viewModel.viewModelScope.launch { LogoutCoroutine(viewModel) }
            }
        }
    }

    override fun onValuesChanged(email: String, messageForInvitedUser: String?) {
        viewModel.apply {
            // This is the same guard as logout: while isRequestRunning is set, further invite
            // requests are ignored.
            if (!isRequestRunning) {
                isRequestRunning = true
                viewModelScope.launch(
                    block = InviteCoroutine(
                        viewModel = viewModel,
                        email = email,
                        messageForInvitedUser = messageForInvitedUser,
                        onResult = {
                            when (it) {
                                // Only a successful invite resets the helper's query to empty and
                                // lifts its block; a failure leaves both unchanged.
                                true -> {
                                    showMessage(R.string.invite_success)
                                    helper.query = ""
                                    helper.removeBlock()
                                }
                                false -> showMessage(
                                    R.string.invite_error
                                )
                            }
                        }
                    )
                )
            }
        }
    }

    /**
     * avatar can be any model the image loader accepts, such as a URL or Uri. The request is
     * enqueued and loads into ivAvatar asynchronously.
     */
    fun loadAvatar(avatar: Any?) {
        binding.run {
            with(coil.request.ImageRequest.Builder(ivAvatar.context)) {
                data(avatar)
                transformations(arrayOf<coil.transform.Transformation>(coil.transform.CircleCropTransformation()).toList().toList())
                // The user-picture drawable shows while the image loads, and again if the load
                // fails.
                placeholder(R.drawable.ic_userpic)
                target(ivAvatar)
                error(R.drawable.ic_userpic)
                build()
            }.run {
                imageLoader.enqueue(this)
            }
        }
    }

    /**
     * Translate path to base64 path.
     *
     * @param path path to translate
     *
     * @return base64 path
     */
    override fun translate(path: String): String = path
        .toString()
        .toByteArray(Charsets.UTF_8)
        .let {
            // Base64.DEFAULT wraps long lines and ends with a newline, so "abc" becomes YWJj
            // followed by a newline.
            Base64.encodeToString(it, Base64.DEFAULT)
        }.toString()

    override fun isActive(): Boolean {
        // Returns true when the call is consumed by leaving edit mode. The change is posted, so
        // observers see MAIN_MODE only on a later main-thread pass.
        if (viewModel.mode.value == ScreenMode.EDIT_MODE) {
            viewModel.modeLiveData.postValue(ScreenMode.MAIN_MODE)
            return true
        }
        return false
    }
}
