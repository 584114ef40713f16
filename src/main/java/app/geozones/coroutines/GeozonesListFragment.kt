/*
 * Shows geozones as a paged list with count and empty-state rows, together with toolbar menu,
 * search, sort and filter controls. onViewCreated wires the views and listeners, then starts a
 * coroutine through launchOnStarted that first runs GeozonesSetupUiCoroutine and then copies the
 * view model's search query into a local field. A Boolean reference created in onViewCreated is
 * shared by the adapter's load state listener and that coroutine. Row clicks come back through
 * onGeozoneClicked and navigate via the router.
 */
package app.geozones.coroutines

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.DelegatingAdapter
import app.maps.setOnDebouncedClickListener
import app.navigation.CountProvider
import app.geozones.coroutines.ShowFilterSheetLambda
import app.navigation.GeozoneDetailsDestination
import app.navigation.RootHomeDestination
import app.geozones.coroutines.DslViewBindingListAdapterDelegate
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import ru.fennenia.skif.util.extenstions.lifecycleAware
import geozone.CountHeaderBindingInflater
import geozone.CountHeaderDelegate
import geozone.CountHeaderParentFactory
import geozone.CountItemPredicate
import geozone.EmptyItemBindingInflater
import geozone.EmptyItemDelegate
import geozone.EmptyItemParentFactory
import geozone.EmptyItemPredicate
import geozone.GeozoneBindingInflater
import geozone.GeozoneDelegateInitializer
import geozone.GeozoneItemPredicate
import geozone.GeozoneListItem
import geozone.GeozoneListener
import geozone.LayoutInflaterFactory
import com.github.terrakok.cicerone.Router
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.fennenia.skif.databinding.FragmentGeozonesListBinding
import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel
import ru.fennenia.skif.model.GeoZone
import ru.fennenia.skif.util.extenstions.MainFlowViewModelFactoryLambda
import ru.fennenia.skif.util.extenstions.MainFlowViewModelStoreLambda
import ru.fennenia.skif.util.extenstions.applyInsets
import ru.fennenia.skif.util.extenstions.launchOnStarted
import search.SearchKeys
import ui.units.createViewModelLazy

import dev.chrisbanes.insetter.applyInsetter
import kotlin.reflect.KProperty

class GeozonesListFragment : HiltBaseFragment(), CountProvider, GeozoneListener<GeoZone>{

    val binding by viewBinding(FragmentGeozonesListBinding::bind)

    val viewModel by createViewModelLazy(
        GeozonesListViewModel::class,
        MainFlowViewModelStoreLambda(this),
        MainFlowViewModelFactoryLambda(this)
    )

    @JvmField var needsRefresh: Boolean = false

    /**
     * The array order fixes each property's index: 0 binding, 1 viewModel, 2 rvAdapter; the cast
     * to Array<KProperty<Any>> is unchecked.
     */
    companion object {
        /** The fragment's delegated properties, read by the Java listeners before they use the view model. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf<KProperty<*>>(
            GeozonesListFragment::binding,
            GeozonesListFragment::viewModel,
            GeozonesListFragment::rvAdapter,
        ) as Array<KProperty<Any>>
    }

    /**
     * Three delegates, each picked by its predicate, render geozone rows, the count header and the
     * empty-state label, the three row kinds EmptyStateLabeler produces; the geozone delegate gets
     * this fragment, which is the GeozoneListener.
     */
    val rvAdapter by lifecycleAware {
        DelegatingAdapter<GeozoneListItem>(
            GeozonesDiffCallback() as DiffUtil.ItemCallback<GeozoneListItem>,
            DslViewBindingListAdapterDelegate(
                GeozoneBindingInflater.instance,
                GeozoneItemPredicate(),
                GeozoneDelegateInitializer(this@GeozonesListFragment),
                LayoutInflaterFactory.instance
            ),
            DslViewBindingListAdapterDelegate(
                CountHeaderBindingInflater.instance,
                CountItemPredicate(),
                CountHeaderDelegate.instance,
                CountHeaderParentFactory.instance
            ),
            DslViewBindingListAdapterDelegate(
                EmptyItemBindingInflater.instance,
                EmptyItemPredicate(),
                EmptyItemDelegate.instance,
                EmptyItemParentFactory.instance
            )
        )
    }

    /**
     * Kept in step with viewModel.searchQuery by setupUi, with null stored as an empty string.
     */
    private var searchQuery: String = ""

    /**
     * Returns the id resource of this screen's destination, not a number of items.
     */
    override fun getCount(): Int {
        return R.id.geozonesFragment
    }

    /**
     * Must be assigned before onViewCreated's handlers or onGeozoneClicked run; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var router : Router

    override fun onGeozoneClicked(item: GeoZone) {
        router.navigateTo(GeozoneDetailsDestination(item.id))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        applyInsets()


        SearchKeys.logEvent(SearchKeys.Key.ScreenName("GeozonesListFragment"))

        // Shared between the load state listener and the collecting coroutine
        val shouldRefreshAfterNavigateBack = Ref.BooleanRef()

        val layoutManger = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        binding.toolbar.setNavigationOnClickListener { router.exit() }
        // The on_map item navigates home and is then still passed to GeozonesMenuClickListener
        // like every other item; returning true marks each click as handled.
        binding.toolbar.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.on_map) {
                router.navigateTo(RootHomeDestination.INSTANCE)
            }
            GeozonesMenuClickListener(this).onMenuItemClick(item)
            true
        }

        with(binding.recycler) {
            adapter = rvAdapter
            (itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false
            layoutManager = layoutManger

            // The listener gets the same Boolean reference as the setup coroutine, so both work on
            // one flag.
            rvAdapter.addLoadStateListener(ScrollToTopLambda(shouldRefreshAfterNavigateBack, this@GeozonesListFragment, binding))
        }

        binding.tvSort.setOnClickListener {
            viewModel.changeEnabled()
        }

        // Taps go through a 500 ms debounce before the filter sheet is shown.
        binding.tvFilter.setOnDebouncedClickListener(500L) {
            ShowFilterSheetLambda(this).invoke(it)
        }

        binding.searchView.setOnQueryTextListener(SearchQueryListener(this))


        binding.recycler.applyInsetter(
            RecyclerInsetsListener
        )

        launchOnStarted {
            // Both calls run in order within one coroutine: the private setupUi starts only after
            // GeozonesSetupUiCoroutine.setupUi returns.
            GeozonesSetupUiCoroutine(this@GeozonesListFragment, layoutManger, shouldRefreshAfterNavigateBack).setupUi(this)
            setupUi(layoutManger, shouldRefreshAfterNavigateBack)
        }
    }

    private suspend fun setupUi(
        layoutManger: LinearLayoutManager,
        shouldRefreshAfterNavigateBack: Ref.BooleanRef
    ) {
        // collect keeps searchQuery updated on each emission until the flow ends or the coroutine
        // is cancelled.
        viewModel.searchQuery.onEach {
            searchQuery = it ?: ""
        }.collect()

    }
}
