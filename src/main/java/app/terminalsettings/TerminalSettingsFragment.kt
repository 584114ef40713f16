/*
 * Shows and edits a terminal's server, minimum distance and minimum time, along with the phone
 * verification status. onViewCreated wires the insets, toolbar, text watchers, server suggestions
 * and debounced save and verification clicks, then subscribes to view model state. Each emitted
 * state rewrites the form from the stored settings and reruns the save-button check. That check
 * compares the fields with those same settings. The handlers reach the fragment's private members
 * through the companion.
 */
package app.terminalsettings

import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import search.SearchKeys
import search.SearchKeys.Key
import app.maps.setOnDebouncedClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import dev.chrisbanes.insetter.applyInsetter
import org.orbitmvi.orbit.viewmodel.observe
import ru.fennenia.skif.databinding.FragmentTerminalSettingsBinding
import ru.fennenia.skif.features.terminal_feature.presentation.settings.TerminalSettingsViewModel
import ru.fennenia.skif.model.PhoneState
import kotlin.reflect.KProperty

class TerminalSettingsFragment : BaseTerminalSettingsFragment() {

    private val binding by viewBinding(FragmentTerminalSettingsBinding::bind)

    /**
     * Scoped to this fragment, so the state outlives view recreation, such as a rotation.
     */
    val viewModel: TerminalSettingsViewModel by viewModels()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        SearchKeys.logEvent(Key.ScreenName("TerminalSettingsFragment"))
        with(binding.root) {
            // Pads the root by the status bar height so the toolbar is not drawn underneath it.
            applyInsetter {
                type(statusBars = true) { padding(top = true) }
            }
        }
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener {
                // The activity's back runs the app's own back (the screens' isBackAllowed).
                requireActivity().onBackPressed()
            }
            title = getString(R.string.terminal_settings_title)
        }
        // A single watcher instance is shared by all three inputs, so an edit in any field reaches
        // the same handler.
        with(SettingsTextWatcher(this)) {
            binding.serverInput.addTextChangedListener(this)
            binding.minTime.input.addTextChangedListener(this)
            binding.minDistance.input.addTextChangedListener(this)
        }
        binding.serverContainer.hint = getString(R.string.title_server_port)
        // Suggestions come from the terminal_servers resource array.
        binding.serverInput.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                requireContext().resources.getTextArray(R.array.terminal_servers)
            )
        )
        binding.minDistance.root.hint = getString(R.string.title_min_distance)
        binding.minTime.root.hint = getString(R.string.title_min_time)
        binding.btnSave.setOnDebouncedClickListener(
            delay = 500L,
            onClick = SettingsRefreshClickLambda(this, binding)
        )
        binding.btnVerification.setOnDebouncedClickListener(delay = 500L, onClick = SettingsSendClickLambda(this))
        viewModel.observe(viewLifecycleOwner, ::observeState)
    }

    /**
     * Runs on every emitted state and overwrites each field from the stored settings, so unsaved
     * edits are replaced whenever a new state arrives.
     */
    private fun observeState(state: TerminalSettingsState) {
        Log.d("fatal_error", "observeState: terminal $state")
        binding.progress.isVisible = state.isLoading
        listOf(
            binding.serverContainer,
            binding.minDistance.root,
            binding.minTime.root,
            binding.btnSave
        ).forEach {
            // Inputs and Save are locked while loading; the verification button stays enabled.
            it.isEnabled = !state.isLoading
        }
        // Null settings clear the fields. Calling setText also notifies the watchers added in
        // onViewCreated.
        binding.serverInput.setText(state.settings?.server ?: "")
        // Distance is shown as a whole number, so 12.7F appears as "12". updateSaveButtonState
        // formats it the same way, so an untouched field compares equal.
        binding.minDistance.input.setText(state.settings?.minDistance?.toInt()?.toString() ?: "")
        binding.minDistance.input.inputType = InputType.TYPE_CLASS_NUMBER
        binding.minTime.input.setText(state.settings?.minTimeInterval?.toString() ?: "")
        binding.minTime.input.inputType = InputType.TYPE_CLASS_NUMBER

        // A missing or blank phone takes priority over phoneState, which is only read once a phone
        // exists.
        if (state.phone.isNullOrBlank()) {
            binding.phoneStatusText.text = getString(R.string.phone_verification_required)
        } else {
            binding.phoneStatusText.text = when (state.phoneState) {
                PhoneState.BLOCKED -> {
                    getString(R.string.phone_as_terminal_blocked, state.phone)
                }
                PhoneState.AVAILABLE -> {
                    getString(R.string.phone_as_terminal_available, state.phone)
                }
                else -> {
                    getString(R.string.phone_verified, state.phone)
                }
            }
        }

        binding.btnVerification.text = if (state.phone.isNullOrBlank()) {
            getString(R.string.verify_phone)
        } else {
            getString(R.string.change_phone)
        }

        // Rechecked here because the stored settings the form is compared with may have just
        // changed.
        updateSaveButtonState()


    }

    // Saving is allowed only for an interval of at least 3 that differs from the stored settings.
    private fun updateSaveButtonState() {
        // Reads the current state directly, so the check also works when called from the text
        // watcher between emissions.
        val settings = viewModel.container.stateFlow.value.settings
        // Elvis binds tighter than >=, so empty or non-numeric text counts as 0. For example, "2"
        // and "" both fail, while "3" passes.
        val isFormValid = binding.minTime.input.text.toString().toIntOrNull() ?: 0 >= 3

        // With settings null, any non-null text differs from them, so any valid form can be saved.
        binding.btnSave.isEnabled = isFormValid &&
                (binding.serverInput.text?.toString() != settings?.server ||
                        binding.minDistance.input.text?.toString() != settings?.minDistance?.toInt()?.toString() ||
                        binding.minTime.input.text?.toString() != settings?.minTimeInterval?.toString())

        // Uses the same threshold of 3 as isFormValid, so the error shows exactly when the form is
        // invalid.
        binding.minTime.root.error = if (binding.minTime.input.text.toString().toIntOrNull() ?: 0 < 3) {
            getString(R.string.error_time_short)
        } else null
    }

    companion object {
        /** The fragment's delegated properties, read by the Java click handlers before they use the view model. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val bindingDelegates: Array<KProperty<Any>> = arrayOf<KProperty<*>>(
            TerminalSettingsFragment::binding,
            TerminalSettingsFragment::viewModel,
        ) as Array<KProperty<Any>>

        /** Any edit of the form rechecks whether it can be saved (called by the Java text watcher). */
        @JvmStatic
        fun onInputChanged(fragment: TerminalSettingsFragment) = fragment.updateSaveButtonState()
    }
}
