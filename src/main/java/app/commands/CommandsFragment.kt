/*
 * Shows a paged, searchable list of commands with a button that opens the new-command flow. Two
 * coroutines run in the view lifecycle scope: one hands each PagingData from the view model to the
 * adapter, and the other watches the adapter's load states. A RefreshList effect from the view
 * model sets pendingScrollReset and then calls refresh. The load-state collector scrolls to the
 * top once that refresh finishes. The adapter reference lives only as long as the view.
 */
package app.commands

import android.os.Bundle
import navigation2.navigateTo
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.command.list.CommandAdapter
import app.commands.newcommand.NewCommandFlowFragment
import app.command.list.CommandDiffCallback
import org.orbitmvi.orbit.viewmodel.observe
import app.maps.setOnDebouncedClickListener
import app.maps.setupSearchView
import com.github.terrakok.cicerone.androidx.FragmentScreen
import app.decoration.SpacingItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ru.fennenia.skif.databinding.FragmentCommandsBinding
import ru.fennenia.skif.features.commands_feature.presentation.CommandsViewModel
import search.SearchKeys

class CommandsFragment : HiltCommandsFragment() {
    val binding: FragmentCommandsBinding by viewBinding(FragmentCommandsBinding::bind)
    val viewModel: CommandsViewModel by viewModels()

    private var adapter: CommandAdapter? = null
    /**
     * Set from a RefreshList effect and cleared after the next finished refresh, so a finished
     * load scrolls to the top only when a refresh asked for it.
     */
    private var pendingScrollReset: Boolean = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("CommandsFragment"))

        binding.root.applyInsetter {
            type(false, false, true) {
                padding()
            }
        }

        // The 500 ms debounce stops a quick double tap from opening the new-command screen twice.
        binding.btnCreate.setOnDebouncedClickListener(
            delayInMillis = 500L,
        ) {
            viewModel.router.navigateTo(FragmentScreen(null) { NewCommandFlowFragment() }, true)
        }

        val listAdapter = CommandAdapter(requireContext(), CommandDiffCallback.INSTANCE)
        adapter = listAdapter

        val layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false,
            )

        // Resets the query each time the view is created, before the paging flow below is
        // collected.
        viewModel.setSearchQuery("")

        binding.recycler.apply {
            this.adapter = listAdapter
            this.layoutManager = layoutManager
            addItemDecoration(SpacingItemDecoration(2))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // The initial NotLoading state also arrives here, but the flag is still false
                // then, so nothing scrolls.
                adapter?.loadStateFlow?.collectLatest { loadStates ->
                    // Scroll to the top once a requested refresh has finished loading.
                    if (loadStates.refresh is LoadState.NotLoading) {
                        if (pendingScrollReset) {
                            binding.recycler.scrollToPosition(0)
                            pendingScrollReset = false
                        }
                    }
                }
            }
            launch {
                viewModel.getCommandsPagingData()
                    .collectLatest { pagingData ->
                        binding.progressContainer.isVisible = false
                        // submitData suspends for the life of this PagingData, and collectLatest
                        // cancels it when a newer one arrives.
                        adapter?.submitData(pagingData)
                    }
            }
        }

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            inflateMenu(R.menu.search_menu)
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            setupSearchView { query ->
                viewModel.setSearchQuery(query)
            }
            setTitle(getString(R.string.commands))
        }

        viewModel.observe(
            viewLifecycleOwner,
            {},
        ) { listState ->
            if (listState is app.state.ListState.RefreshList) {
                // The flag must be set before refresh(). For scrollToTop true, the refresh goes
                // Loading then NotLoading, which scrolls to position 0 and clears the flag.
                pendingScrollReset = listState.scrollToTop
                adapter?.refresh()
            }
        }
    }

    override fun onDestroyView() {
        // After this, the adapter?. calls in still-running collectors do nothing.
        adapter = null
        super.onDestroyView()
    }
}
