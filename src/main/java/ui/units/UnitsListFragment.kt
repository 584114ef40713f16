/*
 * Screen that lists units in a RecyclerView, with a sort button, a units toggle and a show-on-map
 * switch for each unit. BaseFragment gets the toolbar, recycler, view model and item adapter from
 * the overrides here. The adapter compares rows with UnitsDiffCallback and draws them through one
 * view-binding delegate. User actions go either to the router, which opens unit details, or to
 * UnitsListViewModel.
 */
package ui.units

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import search.SearchKeys
import app.maps.hideKeyboard
import app.navigation.CountProvider
import app.navigation.UnitDetailsDestination
import com.github.terrakok.cicerone.Router
import app.units.AddUnitCallback
import app.units.ParentLayoutInflater
import app.units.UnitItemBindingInflater
import app.units.UnitItemFilterPredicate
import app.units.UnitItemInitializer
import app.units2.UnitListItem
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mplus.skif_ktz.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.fennenia.skif.databinding.FragmentUnitsListBinding
import ru.fennenia.skif.features.units_feature.presentation.list.UnitsListViewModel
import ru.fennenia.skif.model.SkifUnit
import ru.fennenia.skif.util.extenstions.MainFlowViewModelFactoryLambda
import ru.fennenia.skif.util.extenstions.MainFlowViewModelStoreLambda
import ru.fennenia.skif.util.extenstions.applyInsets
import app.adapter.DelegatingAdapter as a_2
import app.activity.ClickDispatcher
import navigation2.navigate

class UnitsListFragment : BaseFragment<UnitListItem>(), AddUnitCallback, CountProvider {

    override fun getCount(): Int
        = R.id.unitsFragment

    @Inject
    lateinit var router: Router

    /**
     * The store and the factory both come from lambdas built with this fragment, so the view
     * model's lifetime follows that store rather than this fragment alone.
     */
    override val viewModel: UnitsListViewModel by createViewModelLazy(
        UnitsListViewModel::class,
        MainFlowViewModelStoreLambda(this),
        MainFlowViewModelFactoryLambda(this)
    )

    /**
     * Binds through requireView(), so reading binding, toolbar or recyclerView before the view
     * exists or after it is destroyed throws.
     */
    val binding: FragmentUnitsListBinding by viewBinding<UnitsListFragment, FragmentUnitsListBinding> { fragment: Fragment ->
        FragmentUnitsListBinding.bind(fragment.requireView())
    }

    override val toolbar: Toolbar
        get() = binding.toolbar
    override val recyclerView: RecyclerView
        get() = binding.recycler

    override fun createItemAdapter(): a_2<UnitListItem> {

        val diffCallback = UnitsDiffCallback()
        // This fragment is handed to the item initializer, and it implements AddUnitCallback.
        val delegate = adapterDelegateViewBinding(
            UnitItemBindingInflater.instance,
            UnitItemFilterPredicate(),
            ParentLayoutInflater.instance,
            UnitItemInitializer(this)
        )

        return a_2(diffCallback, delegate)
    }

    override fun hideProgress() {
        binding.progress.visibility = View.GONE
    }

    override fun onDatepointClick(unit: SkifUnit) {
        router.navigate(UnitDetailsDestination(unit.id), true)
        // Hides any open soft keyboard after navigation to the chosen unit's details is requested.
        binding.root.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyInsets()

        SearchKeys.logEvent(SearchKeys.Key.ScreenName("UnitsFragment"))
        // Launched in the view lifecycle scope, so the observers are cancelled when the view is
        // destroyed and start again in a new coroutine when it is recreated.
        viewLifecycleOwner.lifecycleScope.launch(block = SetupObserversCoroutine(this))
        binding.sortButton.setOnClickListener(ClickDispatcher(13, this))
        binding.unitsToggle.setOnCheckedChangeListener { _, isChecked -> viewModel.onUnitsToggle(isChecked) }
    }

    override fun onShowOnMapChanged(unit: SkifUnit, showOnMap: Boolean) {
        viewModel.apply {
            // Runs in viewModelScope rather than the view scope, so the update continues if the
            // view is destroyed and stops only when the view model is cleared.
            viewModelScope.launch(
                block = OnUnitCheckedCoroutine(
                    model = this@apply,
                    id = unit.id,
                    checked = showOnMap
                )
            )
        }
    }

    class UnitsDiffCallback : DiffUtil.ItemCallback<UnitListItem>() {
        /**
         * Example: a row whose unit keeps id 7 but whose other data changes is the same item with
         * new contents, so DiffUtil rebinds it in place instead of removing and inserting it.
         */
        override fun areItemsTheSame(oldItem: UnitListItem, newItem: UnitListItem): Boolean =
            oldItem.unit.id == newItem.unit.id

        override fun areContentsTheSame(oldItem: UnitListItem, newItem: UnitListItem): Boolean =
            oldItem == newItem
    }
}
