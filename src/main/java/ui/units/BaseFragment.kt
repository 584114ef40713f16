package ui.units

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DelegatingAdapter
import app.maps.setupSearchView
import app.search2.SearchablePagingViewModel
import com.mplus.skif_ktz.R
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ui.decoration.DividerItemDecoration

/**
 * Base of the units list screen: the Hilt part (context wrapper, injection through
 * [FragmentInjector]) and the searchable paged list (toolbar search, recycler with the adapter of
 * [createItemAdapter], pages of [viewModel]).
 */
abstract class BaseFragment<T : Any> : Fragment(R.layout.fragment_units_list), GeneratedComponentManager<Any> {

    abstract val viewModel: SearchablePagingViewModel<T>

    abstract val toolbar: Toolbar

    abstract val recyclerView: RecyclerView

    abstract fun createItemAdapter(): DelegatingAdapter<T>

    /** The list adapter while the view exists; null before onViewCreated and after onDestroyView. */
    var adapter: DelegatingAdapter<T>? = null
        private set

    /** Set when the list changes order or content, so the next pages update scrolls back to the top. */
    var needsScrollToTop = false

    /** Called once the first load of the list has finished, successfully or not. */
    open fun hideProgress() {}

    private var contextWrapper: FragmentContextWrapper? = null
    private var disableGetContextFix = false

    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var injected = false

    private fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this) as FragmentContextWrapper
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    final override fun generatedComponent(): Any {
        // Double-checked lock: only one manager is created.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Before attach this is null unless the context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        // Injected once per instance, however often the fragment is attached.
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).injectUnitsListFragment(this as UnitsListFragment)
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get a context bound to the fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val itemAdapter = createItemAdapter()
        adapter = itemAdapter

        // The search item comes from the shared search menu.
        if (toolbar.menu.findItem(R.id.action_search) == null) {
            toolbar.inflateMenu(R.menu.search_menu)
        }
        // Trimmed so queries differing only in surrounding spaces give the same list.
        setupSearchView(toolbar) { query -> viewModel.updateSearchQuery(query.trim()) }

        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        recyclerView.apply {
            adapter = itemAdapter
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            this.layoutManager = layoutManager
            addItemDecoration(DividerItemDecoration(requireContext()))
        }

        var wasAtTop = false
        itemAdapter.addOnPagesUpdatedListener {
            // One scroll to the top, then both flags reset so later updates keep the position.
            if (wasAtTop || needsScrollToTop) {
                needsScrollToTop = false
                wasAtTop = false
                recyclerView.scrollToPosition(0)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.createPagingFlow().collectLatest {
                        wasAtTop = layoutManager.findFirstVisibleItemPosition() == 0
                        itemAdapter.submitData(it)
                    }
                }
                launch {
                    viewModel.query.collectLatest {
                        // A new query: show its results from the top.
                        needsScrollToTop = true
                        itemAdapter.refresh()
                    }
                }
                launch {
                    itemAdapter.loadStateFlow.collectLatest {
                        if (it.refresh !is LoadState.Loading) {
                            hideProgress()
                        }
                    }
                }
            }
        }
    }
}
