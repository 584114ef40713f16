/*
 * Wires the fragment's list to paging by launching three coroutines in the given scope, and
 * returns without waiting for them. One keeps the list at the top after a refresh, one builds the
 * pager and feeds its pages to the adapter, and one shows the header and first menu item only
 * while the adapter holds items.
 */
package app.terminal

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RecyclerSetupCollector(private val fragment: TerminalMainFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            // If the adapter is null, no flow is collected and this coroutine ends at once.
            fragment.adapter?.loadStateFlow?.collect { loadStates ->
                // Keep the list pinned to the top after a refresh if it was already there
                if (loadStates.refresh is LoadState.NotLoading) {
                    with(fragment.binding.recycler.layoutManager as? LinearLayoutManager) {
                        if (this?.findFirstVisibleItemPosition() == 0) fragment.binding.recycler.scrollToPosition(0)
                    }
                }
            }
        }
        scope.launch {
            with(fragment.viewModel) {
                // Pages hold 15 items and start with no initial key; cachedIn keeps loaded pages
                // within viewModelScope so later collectors reuse them.
                Pager(PagingConfig(pageSize = 15), null, TerminalPagingSourceFactory(this)).flow
                    .cachedIn(viewModelScope).collect { pagingData ->
                        with(fragment.binding) {
                            progress.visibility = View.GONE
                        }
                        fragment.adapter?.submitData(pagingData)
                    }
            }
        }
        scope.launch {
            fragment.adapter?.onPagesUpdatedFlow?.collect {
                with(fragment.binding) {
                    val hasItems = (fragment.adapter?.itemCount ?: 0) > 0
                    tvRecyclerHeader.isVisible = hasItems
                    toolbar.menu.getItem(0).isVisible = hasItems
                }
            }
        }
    }
}
