package app.geozone3

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import model.FilterSection
import ru.fennenia.skif.databinding.ItemFilterSectionBinding
import ui.filter.shape.FilterSectionBindingFactory
import ui.filter.shape.FilterSectionInflaterProvider
import ui.filter.shape.GeozoneFilterBinder
import ui.filter.shape.SectionMatcher

// The filter sheet's section row, in the form the sheet builds it: its parts are given as the
// (untyped) lambda objects of the row.

/** The delegate of a filter section row: inflated by [viewBinding], matched by [on], set up by [block]. */
fun adapterDelegateViewBinding(
    viewBinding: FilterSectionBindingFactory,
    on: SectionMatcher,
    layoutInflater: FilterSectionInflaterProvider,
    block: GeozoneFilterBinder,
): AdapterDelegate<List<FilterSection>> =
    com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<FilterSection, FilterSection, ItemFilterSectionBinding>(
        viewBinding = { inflater, parent -> viewBinding.invoke(inflater, parent) as ItemFilterSectionBinding },
        on = { item, items, position -> on.invoke(item, items, position) as Boolean },
        layoutInflater = { parent -> layoutInflater.invoke(parent) as LayoutInflater },
        block = { block.invoke(this as AdapterDelegateViewBindingViewHolder<*, *>) },
    )
