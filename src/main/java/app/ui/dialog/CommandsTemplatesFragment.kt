/*
 * Shows a searchable list of command templates for a view model shared with the parent fragment.
 * Each template click launches a job and cancels the previous one. Search text is sent to the view
 * model as the second query, and a flag is shared with the query observer so the list can return
 * to the top after a new search. The terminal chip shows the current terminal filter and how many
 * items there are. Closing the chip, or a Retry event, leaves the screen.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.maps.setupSearchView
import app.state.ListEvent
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import app.decoration.SpacingItemDecoration
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import app.commands.newcommand.TemplateClickCoroutine
import ru.fennenia.skif.databinding.FragmentCommandsTemplatesBinding
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel
import ru.fennenia.skif.model.CommandTemplate

import tasks.launchTask
import app.command.list.CommandTemplateAdapter
import app.command.list.CommandTemplateClickListener
import app.command.list.CommandTemplateDiffCallback
import search.SearchKeys
import viewmodel.observe

class CommandsTemplatesFragment : CommandsTemplatesBaseFragment(), CommandTemplateClickListener {

    companion object {
        /** The fragment's delegated properties (binding, viewModel), as its Java handlers read them. */
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any>> = arrayOf<kotlin.reflect.KProperty<*>>(
            CommandsTemplatesFragment::binding,
            CommandsTemplatesFragment::viewModel,
        ) as Array<kotlin.reflect.KProperty<Any>>
    }

    /**
     * Binds to requireView(), so it can only be read while the fragment has a view.
     */
    val binding: FragmentCommandsTemplatesBinding by viewBinding<Fragment, FragmentCommandsTemplatesBinding> { fragment: Fragment ->
        FragmentCommandsTemplatesBinding.bind(fragment.requireView())
    }

    /**
     * Scoped to the parent fragment, so this screen shares state with its parent;
     * requireParentFragment() throws if the fragment is not hosted inside another fragment.
     */
    val viewModel: NewCommandViewModel by viewModels(ownerProducer = { requireParentFragment() })
    var templatesAdapter: CommandTemplateAdapter? = null

    /** The run started by the last template click, cancelled when another template is clicked. */
    private var templateJob: kotlinx.coroutines.Job? = null

    override fun onTemplateClick(template: CommandTemplate) {
        val model = viewModel
        // stop the previous run before starting a new one for this template
        templateJob?.cancel()
        // The returned job is kept so that the next click can cancel it.
        templateJob = launchTask(model, true, TemplateClickCoroutine(model, template, null))
    }

    /** The dialog that asks before the command's values are cleared. */
    val confirmDialog: AlertDialog get() = alertDialog

    /**
     * Built on first access, which needs an attached context; after that the same dialog instance
     * is shown again.
     */
    private val alertDialog by lazy {
        val s = getString(R.string.alert_clear_command_values)
        val dialog= AlertDialog.Builder(requireContext())
            .setMessage(s)
            .setPositiveButton(R.string.ok, ::onClickOk)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }.create()
        dialog
    }

    private fun onClickOk(dialog: DialogInterface,which: Int)
    {
        dialog.dismiss()
        // Dismisses the dialog first, then clears the template, the same call the chip's close
        // icon makes.
        viewModel.removeGoTemplate()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("CommandsTemplatesFragment"))
        binding.root.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }
        // Passes this fragment as the click listener, so row clicks arrive in onTemplateClick.
        templatesAdapter= CommandTemplateAdapter(requireContext(),CommandTemplateDiffCallback.INSTANCE, this)
        val manager = LinearLayoutManager(requireContext())


        // Each new view starts with an empty search query.
        viewModel.setSecondQuery("")
        // Runs in the fragment's lifecycle scope, while the query observer below runs in the
        // view's lifecycle scope.
        lifecycleScope.launch {
            SetupRecyclerCollector(this@CommandsTemplatesFragment)
        }

        with(binding.recycler) {
            adapter = templatesAdapter
            layoutManager = manager
            addItemDecoration(SpacingItemDecoration(2))
        }



        // Set with every new view and with every new search text, so the list jumps to the top
        // once its next refresh has finished, and later loads keep the scroll position.
        val queryChanged = Ref.BooleanRef().apply { element = true }
        viewLifecycleOwner.lifecycleScope.launch {
            QueryChangeObserver(this@CommandsTemplatesFragment, queryChanged)
        }

        binding.toolbar.run {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            inflateMenu(R.menu.search_menu)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            setupSearchView(this) {
                // The flag is set before the query changes, so it is already true when the
                // refreshed list arrives.
                queryChanged.element = true
                viewModel.setSecondQuery(it)
            }
            title= getString(R.string.commands_templates)
        }

        with(binding.terminalChip) {
            setOnCloseIconClickListener {
                viewModel.removeGoTemplate()
                requireActivity().onBackPressed()
            }
        }

        // The first handler renders each state and the second handles one-off list events.
        observe(viewModel, viewLifecycleOwner, { state ->
            with(binding) {
                filterChipsContainer.isVisible = state.terminal != null
                terminalChip.isVisible = state.terminal != null
                val value = state.terminal?.value
                // For example, terminal "T1" with 3 items gives "T1- 3", and with no items just
                // "T1". With no terminal the label is null, but the chip is hidden.
                val label= if (state.items.isNotEmpty())
                    "$value- ${state.items.size}" else value

                terminalChip.text = label
            }
        },
            {
                // A Retry event closes the screen instead of retrying here.
                if (it is ListEvent.Retry) {
                    requireActivity().onBackPressed()
                } })

    }

}
