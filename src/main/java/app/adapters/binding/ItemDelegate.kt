package app.adapters.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * View-binding row delegate built from its four parts: [viewBinding] inflates a row, [on] tells
 * whether the delegate takes an item, [block] sets up each new holder (clicks, bind block) and
 * [layoutInflater] gives the inflater for a parent.
 */
inline fun <reified T, V : ViewBinding> ItemDelegate(
    noinline viewBinding: (LayoutInflater, ViewGroup) -> V,
    noinline on: (T, List<T>, Int) -> Boolean,
    noinline block: (AdapterDelegateViewBindingViewHolder<T, V>) -> Any?,
    noinline layoutInflater: (ViewGroup) -> LayoutInflater,
): AdapterDelegate<List<T>> =
    adapterDelegateViewBinding<T, T, V>(viewBinding, on, layoutInflater) { block(this) }
