package app.profile3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

/*
 * The profile row pieces (inflaters, predicates, layout-inflater factories and init blocks) are
 * written as raw Java Function classes. These adapters give them the typed function shapes that
 * adapterDelegateViewBinding takes.
 */

@Suppress("UNCHECKED_CAST")
internal fun <V : ViewBinding> Function2<*, *, *>.asBindingInflater(): (LayoutInflater, ViewGroup) -> V =
    { inflater, parent -> (this as Function2<Any?, Any?, Any?>).invoke(inflater, parent) as V }

@Suppress("UNCHECKED_CAST")
internal fun Function3<*, *, *, *>.asItemMatcher(): (ProfileItem, List<ProfileItem>, Int) -> Boolean =
    { item, items, position -> (this as Function3<Any?, Any?, Any?, Any?>).invoke(item, items, position) as Boolean }

@Suppress("UNCHECKED_CAST")
internal fun Function1<*, *>.asLayoutInflaterFactory(): (ViewGroup) -> LayoutInflater =
    { parent -> (this as Function1<Any?, Any?>).invoke(parent) as LayoutInflater }

@Suppress("UNCHECKED_CAST")
internal fun <I, V : ViewBinding> Function1<*, *>.asDelegateBlock(): AdapterDelegateViewBindingViewHolder<I, V>.() -> Unit =
    { (this@asDelegateBlock as Function1<Any?, Any?>).invoke(this) }
