/*
 * Shows a searchable, checkable list of units for the new-command flow, sharing its view model
 * with the parent fragment. Units from the view model feed the adapter through submitList, and a
 * change of query scrolls the list to the top. Orbit state drives the terminal chip's visibility
 * and text, and any side effect redraws the whole list. Closing the chip opens a confirmation
 * dialog before the terminal is cleared, and unit clicks go straight to the view model.
 */
package yn

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.state.UnitState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import app.maps.setOnDebouncedClickListener
import app.maps.setupSearchView
import search.SearchKeys
import ru.fennenia.skif.databinding.FragmentCommandsUnitsBinding
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel
import ru.fennenia.skif.model.CheckedUnit
import app.decoration.SpacingItemDecoration
import app.command.list.CheckedUnitAdapter
import app.command.list.CheckedUnitClickListener
import app.command.list.CheckedUnitDiffCallback
import app.commands2.BaseHiltFragment
import app.state.terminal
import app.state.units

class CommandsUnitsFragment : BaseHiltFragment(), CheckedUnitClickListener {

    /**
     * Bound from the fragment's view, so it is only usable while that view exists.
     */
    val binding by viewBinding(FragmentCommandsUnitsBinding::bind)
    /**
     * Scoped to the new-command flow, so this screen shares selection and query state with the
     * flow's other screens.
     */
    val viewModel: NewCommandViewModel by viewModels({ requireParentFragment() })
    /**
     * Assigned in onViewCreated, and the units collector and the side-effect lambda both use it,
     * so any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: CheckedUnitAdapter

    /** The confirmation dialog that the send button's click shows. */
    val confirmDialog: AlertDialog get() = dialog

    /**
     * Lazy, so requireContext() runs only on first show, when the fragment is attached, and one
     * dialog is reused afterwards.
     */
    private val dialog by lazy {
        AlertDialog.Builder(requireContext())
            .setMessage(getString(R.string.alert_clear_command_values))
            .setPositiveButton(R.string.ok) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
                viewModel.onClearTerminalClick()
            }
            .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }.create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("CommandUnitsFragment"))
        binding.root.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }
        val context = requireContext()
        adapter = CheckedUnitAdapter(context, CheckedUnitDiffCallback.INSTANCE, this)
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // An empty query is sent to the shared view model each time the view is created.
        viewModel.search("")
        // This runs in the fragment's scope, not the view's, so it lasts until the fragment is
        // destroyed and a new collector starts on each view re-creation.
        lifecycleScope.launch {
            viewModel.units.collect { adapter.submitList(it) }
        }
        binding.recycler.apply {
            this.setAdapter(this@CommandsUnitsFragment.adapter)
            this.setLayoutManager(layoutManager)
            this.addItemDecoration(SpacingItemDecoration(2))
        }
        // Scroll back to the top only when the search query actually changes
        var previousQuery: String? = null
        // Because previousQuery starts as null, the first emitted query always counts as a change
        // and scrolls to position 0 once.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.query.collect { query ->
                if (query != previousQuery) {
                    previousQuery = query
                    binding.recycler.scrollToPosition(0)
                }
            }
        }
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            inflateMenu(R.menu.search_menu)
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            // Each query from the toolbar's search view is passed to viewModel.search.
            setupSearchView(this) { query -> viewModel.search(query) }
            setTitle(getString(R.string.units))
        }
        // Closing the chip does not clear anything at once; clearing waits for the dialog's OK.
        binding.terminalChip.setOnCloseIconClickListener {
            dialog.show()
        }
        // Going back leaves the selection in the flow-scoped view model for the flow's other
        // screens.
        binding.btnOk.setOnDebouncedClickListener(500L) {
            requireActivity().onBackPressed()
        }
        // The first lambda renders state; the second handles every side effect by redrawing the
        // full list.
        viewModel.observe(viewLifecycleOwner, { state: UnitState ->
            val selectedUnits = state.units.size
            with(binding) {
                with(filterChipsContainer) {
                    isVisible = state.terminal != null
                }
                with(terminalChip) {
                    isVisible = state.terminal != null
                    with(state) {
                        // This uses let rather than ?.let, so a null terminal yields null, but the
                        // chip is hidden then. With value "T" and 3 units the text is "T- 3", and
                        // with 0 units it is just "T".
                        text = terminal?.value.let {
                            if (selectedUnits > 0) "$it- ${selectedUnits}" else it
                        }
                    }
                }
            }
        }, { adapter.notifyDataSetChanged() })
    }

    /**
     * Only forwards the click to the flow-scoped view model.
     */
    override fun onUnitClick(checkedUnit: CheckedUnit) {
        viewModel.onUnitChecked(checkedUnit)
    }
}
