package ui.filter.shape

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import model.FilterItem
import ru.fennenia.skif.databinding.ItemFilterSectionBinding

/** The section's clear-selection button. */
val ItemFilterSectionBinding.btnClear: TextView get() = clearButton

/*
 * The filter row pieces (binding factories, matchers, inflater providers and init blocks) are raw
 * Java Function classes; these give them the typed shapes adapterDelegateViewBinding takes.
 */

@Suppress("UNCHECKED_CAST")
internal fun <V : ViewBinding> Function2<*, *, *>.asFilterBindingFactory(): (LayoutInflater, ViewGroup) -> V =
    { inflater, parent -> (this as Function2<Any?, Any?, Any?>).invoke(inflater, parent) as V }

@Suppress("UNCHECKED_CAST")
internal fun Function3<*, *, *, *>.asFilterMatcher(): (FilterItem, List<FilterItem>, Int) -> Boolean =
    { item, items, position -> (this as Function3<Any?, Any?, Any?, Any?>).invoke(item, items, position) as Boolean }

@Suppress("UNCHECKED_CAST")
internal fun Function1<*, *>.asFilterInflaterProvider(): (ViewGroup) -> LayoutInflater =
    { parent -> (this as Function1<Any?, Any?>).invoke(parent) as LayoutInflater }

@Suppress("UNCHECKED_CAST")
internal fun <I, V : ViewBinding> Function1<*, *>.asFilterDelegateBlock(): AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit =
    { (this@asFilterDelegateBlock as Function1<Any?, Any?>).invoke(this) }
