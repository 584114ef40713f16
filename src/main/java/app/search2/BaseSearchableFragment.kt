/*
 * Hosts a searchable paged list: subclasses supply the view model, RecyclerView, toolbar and
 * adapter, and onViewCreated connects them. Toolbar search text is trimmed and passed to the view
 * model. Each query emission marks the list for a scroll to the top and refreshes the adapter,
 * while the paging flow feeds submitData. A pages-updated listener scrolls to position 0 when the
 * query changed or the list was already at the top before new data arrived. The collectors run
 * only while the view is at least STARTED.
 */
package app.search2

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DelegatingAdapter
import com.hannesdorfmann.adapterdelegates4.paging3.PagingDataDelegationAdapter
import app.commands.setupSearchView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.paging.LoadState
import ui.decoration.DividerItemDecoration

abstract class BaseSearchableFragment<T : Any> : Fragment {

  /**
   * Created in onViewCreated and cleared in onDestroyView, so it is null outside the view's
   * lifetime, and calls through it use safe calls.
   */
  private var adapter: PagingDataDelegationAdapter<T>? = null

  // Set when the query changes so the next pages update scrolls the list back to the top
  private var needsScrollToTop = false

  constructor() : super()

  constructor(layoutId: Int) : super(layoutId)

  abstract val viewModel: SearchablePagingViewModel<T>

  /** The list's view model, as this base class reads it. */
  @JvmName("searchableViewModel")
  private fun getViewModel(): SearchablePagingViewModel<T> = viewModel

  abstract fun getRecyclerView(): RecyclerView

  abstract fun getToolbar(): Toolbar

  abstract fun initAdapter(): PagingDataDelegationAdapter<T>

  abstract fun onRefreshDone()

  final override fun onDestroyView() {
    super.onDestroyView()
    adapter = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    adapter = initAdapter()
    getToolbar().setNavigationOnClickListener {
      parentFragmentManager.popBackStack()
    }
    getToolbar().setupSearchView { query ->
      getViewModel().updateSearchQuery(query.trim())
    }
    val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    getRecyclerView().apply {
      adapter = this@BaseSearchableFragment.adapter
      (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
      this.layoutManager = layoutManager
      addItemDecoration(requireContext().let(::DividerItemDecoration))
    }
    // Captured by the listener and set by the paging collector just before each submitData. If the
    // first visible item was position 0, the next pages update scrolls back to 0, so a list
    // showing its top stays pinned there.
    var wasAtTop = false
    adapter?.addOnPagesUpdatedListener {
      if (wasAtTop || needsScrollToTop) {
        needsScrollToTop = false
        wasAtTop = false
        getRecyclerView().scrollToPosition(0)
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          getViewModel().createPagingFlow().collectLatest {
            wasAtTop = layoutManager.findFirstVisibleItemPosition() == 0
            adapter?.submitData(it)
          }
        }
        launch {
          // StateFlow replays its current value to each new collector, so every return to STARTED
          // also sets needsScrollToTop and refreshes, while setting an equal query emits nothing.
          getViewModel().query.collectLatest {
            needsScrollToTop = true
            adapter?.refresh()
          }
        }
        launch {
          adapter?.loadStateFlow?.collectLatest {
            // Fires for each load-state emission whose refresh is NotLoading or Error, which can
            // happen more than once per refresh.
            if (it.refresh !is LoadState.Loading) {
              onRefreshDone()
            }
          }
        }
      }
    }
  }

  companion object {
    const val INITIAL_PAGE: Int = 0
  }
}
