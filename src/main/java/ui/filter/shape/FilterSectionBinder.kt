/*
 * Binds one filter-section row: it sets the title, then builds either a recycler of colour or
 * shape rows or a group of type chips from the section the view holder carries. Each bind makes a
 * working list of the section's items inside a shared Ref. That Ref goes, with the listener and
 * the holder, to the change handlers and the clear button. Last, the clear button is shown only
 * while some item is selected.
 */
package ui.filter.shape

import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.mplus.skif_ktz.R
import common.filterableListOf
import ui.decoration.DividerItemDecoration
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import ui.clicklisteners.ClickDispatcher
import collections.view.FilterableList
import model.ColorItem
import model.FilterItem
import model.FilterSection
import model.ShapeItem
import model.TypeItem
import ru.fennenia.skif.databinding.ItemFilterSectionBinding
import app.decoration.SpacingItemDecoration
import app.maps.dpToPx

/**
 * Serves as a one-argument function over the payload list, so an instance can act as a bind block.
 * The holder and listener are fixed per instance.
 */
class FilterSectionBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<FilterSection, ItemFilterSectionBinding>,
    private val listener: SelectionListener,
) : Lambda<Unit>(1), Function1<List<Any>, Unit> {

    companion object {
        /**
         * Static, so callers need only the holder and the shared Ref to refresh the button.
         */
        @JvmStatic
        fun updateClearButton(
            holder: AdapterDelegateViewBindingViewHolder<FilterSection, ItemFilterSectionBinding>,
            selected: Ref.ObjectRef<FilterableList<FilterItem>>,
        ) {
            // Animates the show or hide of the button under rootView, rather than letting it jump.
            TransitionManager.beginDelayedTransition(holder.binding.rootView)
            // For example, items [red unselected, blue selected] make the button VISIBLE; if none
            // are selected it is GONE.
            holder.binding.btnClear.visibility =
                if (selected.element.any { it.isSelected }) View.VISIBLE else View.GONE
        }
    }

    /**
     * The payload is never read; every call rebuilds the whole row from holder.item, including
     * when a recycled holder is bound again.
     */
    override fun invoke(payload: List<Any>) {
        val delegatesList = mutableSetOf<AdapterDelegate<List<FilterItem>>>()

        // This is the section's own list, passed unchanged to the handlers, unlike the copies made
        // below.
        val listItems = holder.item.items
        // The when must name each FilterItem subtype to copy it. For example, [red selected, blue]
        // becomes [red unselected, blue unselected], the state the clear button is given.
        val emptyList = filterableListOf(*holder.item.items.map {
            when (it) {
                is ColorItem -> it.copy(isSelected = false)
                is ShapeItem -> it.copy(isSelected = false)
                is TypeItem -> it.copy(isSelected = false)
            }
        }.toTypedArray())

        // A mutable box, shared by reference: if a handler reassigns element, the other handlers
        // and updateClearButton see the new list.
        val selected = Ref.ObjectRef<FilterableList<FilterItem>>().apply {
            this.element = filterableListOf(*holder.item.items.toTypedArray())
        }
        val label = when (holder.item) {
            is FilterSection.ColorFilterSection -> R.string.geofence_color
            is FilterSection.ShapeFilterSection -> R.string.geofence_shape
            is FilterSection.TypeFilterSection -> R.string.geofence_type
        }
        holder.binding.title.setText(label)
        // Types are the chips above; the list holds the rows of the shapes and colours only.
        holder.binding.recycler.isVisible = holder.item !is FilterSection.TypeFilterSection
        // The old listener is dropped first, so removing chips left from an earlier bind can't
        // call it with stale state.
        holder.binding.chipGroup.setOnCheckedStateChangeListener(null)
        holder.binding.chipGroup.removeAllViews()

        when (val item = holder.item) {
            is FilterSection.ColorFilterSection -> {
                holder.binding.recycler.run {
                    layoutManager = context.let {
                        // One column per colour puts every colour in a single row; for example, 6
                        // colours give 6 columns.
                        val spanCount = item.colors.size
                        GridLayoutManager(it, spanCount)
                    }
                    setPadding(0, 0, 0, 0)
                    // invoke runs on every bind of a reused holder, so without this check another
                    // spacing decoration would stack up each time.
                    if (itemDecorationCount == 0) {
                        val dp12 = 12.dpToPx
                        addItemDecoration(SpacingItemDecoration(dp12))
                    }
                }

                val colorSelectionCheckChangedAction = ColorCheckChangedAction(
                    listItems,
                    selected,
                    listener,
                    item,
                    holder,
                )
                delegatesList.add(
                    adapterDelegateViewBinding<ColorItem, FilterItem, ru.fennenia.skif.databinding.ItemGeozoneColorBinding>(
                        viewBinding = GeozoneColorBindingFactory.INSTANCE.asFilterBindingFactory(),
                        on = ColorMatcher().asFilterMatcher(),
                        block = ColorViewHolderBinder(
                            colorSelectionCheckChangedAction,
                        ).asFilterDelegateBlock(),
                        layoutInflater = GeozoneColorInflaterProvider.INSTANCE.asFilterInflaterProvider(),
                    )
                )
            }

            is FilterSection.ShapeFilterSection -> {
                holder.binding.recycler.run {
                    layoutManager = context.let {
                        LinearLayoutManager(it)
                    }
                    // Same guard as for colours, so dividers are not added again on rebinding.
                    if (itemDecorationCount == 0) {
                        addItemDecoration(DividerItemDecoration(context))
                    }
                }

                val shapeSelectionCheckChangedAction = ShapeCheckChangedAction(
                    listItems,
                    selected,
                    listener,
                    item,
                    holder,
                )

                delegatesList.add(
                    adapterDelegateViewBinding<ShapeItem, FilterItem, ru.fennenia.skif.databinding.ItemFilterShapeBinding>(
                        viewBinding = FilterShapeBindingFactory.INSTANCE.asFilterBindingFactory(),
                        on = ShapeMatcher().asFilterMatcher(),
                        block = ShapeFilterDelegate(
                            shapeSelectionCheckChangedAction
                        ).asFilterDelegateBlock(),
                        layoutInflater = FilterShapeInflaterProvider.INSTANCE.asFilterInflaterProvider(),
                    )
                )
            }

            is FilterSection.TypeFilterSection -> {
                val idToType = mutableMapOf<Int, TypeItem>()
                // A linked map keeps the chips' type order for ChipSelectionListener.
                val typeToId = linkedMapOf<TypeItem, Int>()
                item.types.forEach { geozoneType ->
                    holder.binding.chipGroup.addView(
                        (LayoutInflater.from(holder.binding.chipGroup.context)
                            .inflate(
                                R.layout.item_geozone_type,
                                holder.binding.chipGroup,
                                false
                            ) as Chip)
                            .apply {
                                // A fresh id per chip is the key that links the chip group's
                                // checked ids to their types.
                                id = View.generateViewId()
                                isCheckable = true
                                // The checked state is set while the group has no listener, so
                                // building the chips fires no change callbacks.
                                isChecked = geozoneType.isSelected
                                text = geozoneType.name
                                idToType[id] = geozoneType
                                typeToId[geozoneType] = id
                                setOnClickListener(ClickDispatcher(3, this, holder))
                            }
                    )
                }
                // The listener is attached only after every chip exists and has its initial state.
                holder.binding.chipGroup.apply {
                    setOnCheckedStateChangeListener(
                        ChipSelectionListener(item, listener, selected, typeToId, listItems, holder)
                    )
                }
            }
        }

        // For a type section no delegate is added; the recycler is hidden there.
        val adapter = ListDelegationAdapter<List<FilterItem>>(
            *delegatesList.toTypedArray()
        ).apply {
            // The adapter gets the list that is in the Ref at this moment.
            items = selected.element
        }

        holder.binding.recycler.adapter = adapter
        holder.binding.btnClear.setOnClickListener(
            ClearSelectionClickListener(
                selected,
                emptyList,
                adapter,
                holder,
                listener,
            )
        )
        // Sets the button from the state right after binding, before any user change.
        updateClearButton(holder, selected)
    }
}
