package app.commands.newcommand

import search.SearchKeys
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.maps.setOnDebouncedClickListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.chip.Chip
import com.google.android.material.textfield.TextInputLayout
import com.mplus.skif_ktz.R
import dev.chrisbanes.insetter.applyInsetter
import mvi.observe
import ru.fennenia.skif.databinding.FragmentNewCommandBinding
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel

class NewCommandFragment : NewCommandBaseFragment() {
    /**
     * Bound through requireView(), so the binding can only be used between onViewCreated and the
     * destruction of the view.
     */
    private val binding: FragmentNewCommandBinding by viewBinding { fragment: Fragment ->
        FragmentNewCommandBinding.bind(fragment.requireView())
    }
    /**
     * The view model is scoped to the owner that I0() returns, not to this fragment.
     */
    private val viewModel: NewCommandViewModel by viewModels(ownerProducer = { I0() })
    private var chips: Map<String, Chip> = mutableMapOf()
    private var textInputLayouts: Map<String, TextInputLayout> = mutableMapOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("NewCommandFragment"))
        // Status bar height is applied as padding, so the toolbar is not drawn under the status
        // bar.
        binding.root.applyInsetter {
            type(statusBars = true) { padding() }
        }
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            title = getString(R.string.new_command_title)
        }
        with(binding.commandField) {
            tvTitle.text = getString(R.string.command_title)
            // Taps within 500 ms are debounced, so a double tap does not send the same intent
            // twice.
            root.setOnDebouncedClickListener(500L) { viewModel.sendIntent(FlowButtonClickHandler()) }
        }

        binding.btnUnits.setOnDebouncedClickListener(500L) { viewModel.sendIntent(SecondaryButtonClickHandler()) }
        binding.btnSend.setOnDebouncedClickListener(500L) { viewModel.sendIntent(SubmitButtonClickHandler()) }

        // Observed with viewLifecycleOwner because handlers use the binding, which exists only
        // while the view does.
        viewModel.observe(viewLifecycleOwner, ObserveStateContinuation(this), ObserveEventsContinuation(this))
    }
}
