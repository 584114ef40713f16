/*
 * Shows the new-command screen with a toolbar, a command field, a units button and a send button,
 * and wires each control to a handler object that receives this fragment. The view model is scoped
 * to the parent fragment, so it outlives this fragment's view. State and events from the view
 * model are rendered by two observer objects bound to the view lifecycle.
 */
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
import org.orbitmvi.orbit.viewmodel.observe
import ru.fennenia.skif.databinding.FragmentNewCommandBinding
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel
import kotlin.reflect.KProperty

class NewCommandFragment : NewCommandBaseFragment() {
    val binding: FragmentNewCommandBinding by viewBinding<Fragment, FragmentNewCommandBinding> { fragment: Fragment ->
        FragmentNewCommandBinding.bind(fragment.requireView())
    }
    /**
     * requireParentFragment throws when this fragment has no parent fragment, so it must be added
     * as a child fragment.
     */
    val viewModel: NewCommandViewModel by viewModels(ownerProducer = { requireParentFragment() })
    var chips: Map<String, Chip> = mutableMapOf()
    var textInputLayouts: Map<String, TextInputLayout> = mutableMapOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("NewCommandFragment"))
        // Pads the root by the status bar height so the toolbar is not drawn under it.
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
            // The 500 ms debounce drops repeated taps, and each tap builds a new handler that
            // holds this fragment.
            root.setOnDebouncedClickListener(500L) { FlowButtonClickHandler(this@NewCommandFragment).invoke(it) }
        }

        binding.btnUnits.setOnDebouncedClickListener(500L) { SecondaryButtonClickHandler(this@NewCommandFragment).invoke(it) }
        binding.btnSend.setOnDebouncedClickListener(500L) { SubmitButtonClickHandler(this@NewCommandFragment).invoke(it) }

        // Observing with viewLifecycleOwner stops the state and event callbacks when the view is
        // destroyed, so they never touch a dead binding.
        viewModel.observe(viewLifecycleOwner, ObserveStateContinuation(this), ObserveEventsContinuation(this))
    }

    /** The view model shared with the new-command flow, as the state rendering calls it. */
    val viewModelDelegate: NewCommandViewModel
        get() = viewModel

    companion object {
        /** The fragment's delegated properties, read by the Java click handlers before they use the view model. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val bindingDelegates: Array<KProperty<Any>> = arrayOf<KProperty<*>>(
            NewCommandFragment::binding,
            NewCommandFragment::viewModel,
        ) as Array<KProperty<Any>>
    }
}
