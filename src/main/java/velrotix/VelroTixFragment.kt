/*
 * Sets up the home map screen. In onViewCreated it sets button visibility and status bar insets,
 * and it attaches debounced click handlers, each built with this fragment. Those handlers and the
 * helpers in this package call back into the fragment for mainRouter, string resources and the map
 * fragment, so the fragment holds the state they share. Once the view is wired, it starts a
 * navigation job tied to the started state. It also starts a collector that only logs the view
 * model's loading error state while the view is resumed.
 */
package velrotix

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.blocked.BlockedCompanyDialog
import app.maps.setOnDebouncedClickListener
import app.navigation.CountProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.mplus.skif_ktz.R
import dagger.hilt.android.AndroidEntryPoint
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import logcat.LogPriority
import logcat.logcat
import extensions.logTag
import navigation2.DetailsNavigator
import ru.fennenia.skif.databinding.FragmentVelroTixBinding
import ru.fennenia.skif.features.home_feature.presentation.VelroTixViewModel
import ru.fennenia.skif.main_feature.presentation.MainFlowViewModel
import ru.fennenia.skif.util.extenstions.MainFlowViewModelFactoryLambda
import ru.fennenia.skif.util.extenstions.MainFlowViewModelStoreLambda
import ru.fennenia.skif.util.extenstions.launchOnStarted

@AndroidEntryPoint
class VelroTixFragment : HiltFragment(), CountProvider {

    /**
     * Answers CountProvider with the homeFragment id resource.
     */
    override fun getCount() = R.id.homeFragment
    /**
     * The binding is created lazily from the fragment's view, so it can only be used while that
     * view exists.
     */
    val binding by viewBinding(FragmentVelroTixBinding::bind)
    var snackbar: Snackbar? = null

    /**
     * Hilt fills this in when the fragment attaches, and navigateToAr reads it. Reading it before
     * injection makes the lateinit access throw.
     */
    @Inject
    lateinit var mainRouter: DetailsNavigator

    /**
     * Looks up the dialog by its tag in the parent fragment manager. It is a no-op when no
     * fragment has that tag, when the fragment is of another type, or when the dialog is no longer
     * added.
     */
    fun dismissBottomSheet() {
        (parentFragmentManager
            .findFragmentByTag(BlockedCompanyDialog.TAG) as? BlockedCompanyDialog)
            ?.run { if (isAdded) dismiss() }
    }

    /**
     * Comes from the store and factory those lambdas produce, not from this fragment's own store.
     * It is created on first access.
     */
    private val mainViewModel by createViewModelLazy(
        MainFlowViewModel::class,
        MainFlowViewModelStoreLambda(this) as () -> androidx.lifecycle.ViewModelStore,
        factoryProducer = MainFlowViewModelFactoryLambda(this) as () -> androidx.lifecycle.ViewModelProvider.Factory
    )
    /**
     * Scoped to this fragment, so it lives as long as the fragment.
     */
    val homeViewModel by viewModels<VelroTixViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The screen opens with the back controls hidden and the main button group shown.
            btnBackGroup.isGone = true
            btnGroup.isVisible = true
            statusBar.applyInsetter(StatusBarInsetsLambda)
            btnProfile.setOnDebouncedClickListener(500L, ButtonClickLambda(this@VelroTixFragment))
            btnAr.setOnDebouncedClickListener(500L, LocationPermissionLambda(this@VelroTixFragment))

            // The translator button is left out of the group's visibility control
            val filteredIds = btnGroup.referencedIds.filter { it != R.id.btnTranslator }.toIntArray()
            btnGroup.setReferencedIds(filteredIds)

            // Because btnTranslator's id was removed from the group above, hiding it here sticks.
            // A ConstraintLayout Group would otherwise apply its own visibility to it.
            btnTranslator.isVisible = false
            btnTranslator.setOnDebouncedClickListener(500L, BlockedCompanyClickLambda(this@VelroTixFragment))
            btnMapSettings.setOnDebouncedClickListener(500L, ReloadClickLambda(this@VelroTixFragment))
            btnToMyLocation.setOnDebouncedClickListener(500L, LocationClickLambda(this@VelroTixFragment))
            backButton.setOnDebouncedClickListener(500L, BackPressLambda(this@VelroTixFragment))
            btnMapType.setOnDebouncedClickListener(500L, MapTypeClickLambda(this@VelroTixFragment))
        }

        // Both observers start only after every listener is attached.
        observeHomeNavigation()
        observeBlockedCompanyState()
    }

    private fun observeHomeNavigation() {
        launchOnStarted(VelroTixNavigationJob(this, null))
    }

    private fun observeBlockedCompanyState() {
        // Collection pauses while the view is below resumed. collectLatest cancels the work for an
        // older state when a newer one arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            homeViewModel.loadingErrorState
                .collectLatest { state ->
                    val priority = LogPriority.DEBUG
                    logcat(this.logTag(), priority) {
                        "company state $state"
                    }
                }
        }
    }
}
