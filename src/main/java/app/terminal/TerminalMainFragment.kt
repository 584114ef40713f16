/*
 * Builds the terminal screen: it wires the toolbar, verification button, location switch, settings
 * block and SOS button to view-model actions, then renders each emitted UI state into visibility,
 * enabled flags and texts. The state collector is the only code that sets the switch's checked and
 * enabled state, so user input reaches the screen only after it comes back through the view model.
 * A second coroutine feeds paged history data into the adapter. The adapter is created before that
 * collection starts.
 */
package app.terminal

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import app.decoration.SpacingItemDecoration
import dev.chrisbanes.insetter.applyInsetter

import app.maps.LocationPermissionCoroutine
import app.maps.checkPermission
import app.navigation.ScreenFactoryAdapterCreator
import app.terminal.history.TerminalDiffCallback
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.terminal.history.TerminalHistoryAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lifecycle.collectWithLifecycle
import ru.fennenia.skif.databinding.FragmentTerminalMainBinding
import ru.fennenia.skif.features.terminal_feature.presentation.main.TerminalMainViewModel
import ru.fennenia.skif.model.PhoneState
import search.SearchKeys
import utils.setOnDebouncedClickListener

class TerminalMainFragment : TerminalMainFragmentBase() {

    val binding by viewBinding<TerminalMainFragment, FragmentTerminalMainBinding> { FragmentTerminalMainBinding.bind(requireView()) }
    val viewModel by viewModels<TerminalMainViewModel>()

    lateinit var adapter: TerminalHistoryAdapter

    /**
     * Built lazily on the first menu click. OK calls clearCache and Cancel only dismisses.
     */
    private val clearCacheDialog: AlertDialog by lazy {
        AlertDialog
            .Builder(requireContext())
            .setTitle(R.string.clear_cache)
            .setMessage(getString(R.string.clear_cache_message))
            .setPositiveButton(R.string.ok) { _, _ ->
                viewModel.clearCache()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("TerminalHistoryFragment"))
        binding.root.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener {
                // Handle navigation icon press
                viewModel.router.exit()
            }
            title = getString(R.string.terminal_title)
        }
        binding.toolbar.inflateMenu(R.menu.menu_terminal)
        // The clicked item id is never checked, so any item in the terminal menu opens the
        // clear-cache dialog.
        binding.toolbar.setOnMenuItemClickListener {
            clearCacheDialog.show()
            true
        }
        binding.btnVerification.setOnDebouncedClickListener(delayMillis = 500) {
            OnViewClickAction(this).invoke(it)
        }
        binding.switchLocation.setOnCheckedChangeListener(null)
        // Acts only on ACTION_DOWN while the switch is disabled. If location sharing is off and
        // the phone is null or blank, it runs the same action as the verification button.
        // Returning true consumes the gesture, and false leaves normal touch handling in place.
        binding.switchLocation.setOnTouchListener { _, event ->
            if (binding.switchLocation.isEnabled.not() && event.action == MotionEvent.ACTION_DOWN) {
                val state = viewModel.state.value
                val phone = state.phone
                if (state.shareLocation.not() && (phone == null || phone.isBlank())) {
                    OnViewClickAction(this).invoke(binding.switchLocation)
                } else {
                    // TODO Show tooltip for off state
                }
                true
            } else {
                false
            }
        }
        // Turning the switch on or off asks for the location permission, then starts or stops the
        // tracking service with the new value.
        binding.switchLocation.setOnClickListener {
            val shareLocation = binding.switchLocation.isChecked
            // Fine and coarse location are requested together. The permission result goes to
            // LocationPermissionCoroutine, whose granted flag is passed on to StartServiceAction
            // along with the captured switch value.
            checkPermission(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) { result ->
                LocationPermissionCoroutine(result) { granted -> StartServiceAction(this, shareLocation, false)(granted) }
            }
        }
        // The settings block opens the terminal settings (server, minimum distance and time).
        binding.settingsContainer.setOnDebouncedClickListener(delayMillis = 500) {
            viewModel.router.navigate(FragmentScreen(null, true, ScreenFactoryAdapterCreator(3)), true)
        }
        binding.btnSos.setOnDebouncedClickListener(delayMillis = 500) {
            viewModel.onSosClick()
        }

        // Runs on every UI state emitted while the view lifecycle is active, so each field is
        // rewritten from scratch each time.
        viewModel.collectWithLifecycle(viewLifecycleOwner) { uiState ->
            Log.d("fatal_error", "observeState: terminal $uiState")

            // The phone counts as verified only when it is non-null and not blank. For null, the
            // safe call gives null, which is not equal to false. For "", isBlank() is true. Both
            // cases give false.
            val isPhoneVerified = uiState.phone?.isBlank() == false
            // The settings block, switch and SOS button share one rule: they are shown when
            // sharing is on or the phone is verified.
            binding.settingsContainer.visibility = if (uiState.shareLocation || isPhoneVerified) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.switchLocation.visibility = if (uiState.shareLocation || isPhoneVerified) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.btnSos.visibility = if (uiState.shareLocation || isPhoneVerified) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // The switch is forced to match the state. A toggle that the view model does not
            // reflect in shareLocation is undone on the next emission.
            if (binding.switchLocation.isChecked != uiState.shareLocation) {
                binding.switchLocation.isChecked = uiState.shareLocation
            }
            // && binds tighter than ||, so this reads shareLocation || (verified && not BLOCKED).
            // A switch that is already on stays enabled even for a blocked phone.
            binding.switchLocation.isEnabled = uiState.shareLocation || isPhoneVerified && uiState.phoneState != PhoneState.BLOCKED
            binding.serverText.text = uiState.server
            binding.distanceText.text = getString(R.string.distance, uiState.minDistance.toString())
            binding.timeText.text = getString(R.string.time_sec, uiState.minTimeInterval.toString())
            // Branch order matters. An unverified phone wins over any phoneState, and BLOCKED is
            // checked before AVAILABLE. Any other state shows the plain verified text.
            binding.phoneStatusText.text = when {
                isPhoneVerified.not() -> getString(R.string.phone_verification_required)
                uiState.phoneState == PhoneState.BLOCKED ->
                    getString(R.string.phone_as_terminal_blocked, uiState.phone)
                uiState.phoneState == PhoneState.AVAILABLE ->
                    getString(R.string.phone_as_terminal_available, uiState.phone)
                else ->
                    getString(R.string.phone_verified, uiState.phone)
            }
            binding.btnVerification.visibility = if (isPhoneVerified.not()) View.VISIBLE else View.GONE
        }

        adapter = TerminalHistoryAdapter(TerminalDiffCallback.INSTANCE)

        binding.recycler.also {
            val layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            it.adapter = adapter
            it.layoutManager = layoutManager
            it.addItemDecoration(SpacingItemDecoration(3))
        }

        // collectLatest cancels an unfinished submitData when a newer PagingData arrives. The view
        // lifecycle scope stops collection when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pagingFlow.collectLatest {
                adapter.submitData(it)
            }
        }
    }
}
