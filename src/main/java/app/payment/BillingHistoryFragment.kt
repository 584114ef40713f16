/*
 * Shows the user's billing history as a paged list and logs the screen name each time the view is
 * created. The view model's uiState flow supplies paging data, which is collected only while the
 * view is at least STARTED and handed to the adapter. The adapter's load state then drives the
 * progress indicator and the empty-list text. The enter transition is postponed in onCreate and
 * released once the recycler has its adapter and layout manager, so the animation waits for the
 * list to be set up.
 */
package app.payment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.maps.hideViews
import app.maps.showViews
import app.profile3.BillingHistoryAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import dev.chrisbanes.insetter.InsetterDsl
import dev.chrisbanes.insetter.applyInsetter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import ru.fennenia.skif.databinding.FragmentBillingHistoryBinding
import ru.fennenia.skif.features.profile_feature.presentation.billing.BillingViewModel
import search.SearchKeys

class BillingHistoryFragment : BillingHistoryFragmentBase() {
    private val binding by viewBinding(FragmentBillingHistoryBinding::bind)
    private val viewModel: BillingViewModel by viewModels()
    private val pagingAdapter by lazy { BillingHistoryAdapter() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Held until startPostponedEnterTransition in onViewCreated; without that call the
        // transition would not run.
        postponeEnterTransition()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        SearchKeys.logEvent(SearchKeys.Key.ScreenName("BillingHistoryFragment"))
        binding.root.applyInsetter(InsetsApplier)
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding.recycler.apply {
            this.adapter = pagingAdapter
            layoutManager = LinearLayoutManager(requireContext())
            startPostponedEnterTransition()
        }

        pagingAdapter.addLoadStateListener {
            // Only the refresh state is checked, so appending more rows at the end of the list
            // does not show the progress view.
            when (it.refresh) {
                is LoadState.Loading -> {
                    showViews(binding.progress)
                }
                else -> {
                    hideViews(binding.progress)
                }
            }
            // An empty history says so.
            binding.root.findViewById<View>(R.id.empty_text).isVisible =
                it.refresh is LoadState.NotLoading && pagingAdapter.itemCount == 0
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest abandons the previous PagingData as soon as a newer one arrives.
                viewModel.uiState.collectLatest {
                    pagingAdapter.submitData(lifecycle, it)
                }
            }
        }
    }

    private companion object {
        private val InsetsApplier = { b: InsetterDsl ->
            b.type(statusBars = true) { padding() }
        }
    }

}
