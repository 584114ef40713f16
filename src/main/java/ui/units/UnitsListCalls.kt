package ui.units

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.units.UnitItemBindingInflater
import app.units.UnitItemFilterPredicate
import app.units.UnitItemInitializer
import app.units2.UnitListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.fennenia.skif.databinding.ItemUnitBinding
import ru.fennenia.skif.util.extenstions.MainFlowViewModelFactoryLambda
import ru.fennenia.skif.util.extenstions.MainFlowViewModelStoreLambda
import kotlin.reflect.KClass
import androidx.fragment.app.createViewModelLazy as createLibraryViewModelLazy
import app.units.ParentLayoutInflater

// The units list screen's calls, in the form it makes them: its row delegate and view model
// lookup are given as the (untyped) lambda objects of their parts.

/** A view model of the main flow fragment's store, made by that fragment's factory. */
fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: MainFlowViewModelStoreLambda,
    factoryProducer: MainFlowViewModelFactoryLambda,
): Lazy<VM> = createLibraryViewModelLazy(
    viewModelClass,
    storeProducer = { storeProducer.invoke() as ViewModelStore },
    factoryProducer = { factoryProducer.invoke() as ViewModelProvider.Factory },
)

/** The delegate of a unit row: inflated by [viewBinding], matched by [on], set up by [block]. */
fun adapterDelegateViewBinding(
    viewBinding: UnitItemBindingInflater,
    on: UnitItemFilterPredicate,
    layoutInflater: ParentLayoutInflater,
    block: UnitItemInitializer,
): AdapterDelegate<List<UnitListItem>> =
    com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<UnitListItem, UnitListItem, ItemUnitBinding>(
        viewBinding = { inflater, parent -> viewBinding.invoke(inflater, parent) as ItemUnitBinding },
        on = { item, items, position -> on.invoke(item, items, position) as Boolean },
        layoutInflater = { parent -> layoutInflater.invoke(parent) as LayoutInflater },
        block = { block.invoke(this as AdapterDelegateViewBindingViewHolder<*, *>) },
    )

/** Runs the list observers of the screen. */
fun CoroutineScope.launch(block: SetupObserversCoroutine): Job = launch { block() }

/** Runs a "show on map" change of one unit. */
fun CoroutineScope.launch(block: OnUnitCheckedCoroutine): Job = launch { block() }
