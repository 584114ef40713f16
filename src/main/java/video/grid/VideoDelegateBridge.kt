package video.grid

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.fennenia.skif.databinding.ItemVideoGridBinding
import ru.fennenia.skif.model.UnitVideo

/**
 * The camera grid's item delegate, built from its Java parts (VideoGridInflater, VideoFilter,
 * ViewGroupInflaterFactory, AdapterDelegateSetup), which implement the function types without type arguments.
 */
@Suppress("UNCHECKED_CAST")
internal fun adapterDelegateViewBinding(
    viewBinding: Function2<*, *, *>,
    on: Function3<*, *, *, *>,
    layoutInflater: Function1<*, *>,
    block: Function1<*, *>,
): AdapterDelegate<List<UnitVideo>> =
    com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding<UnitVideo, UnitVideo, ItemVideoGridBinding>(
        viewBinding as (LayoutInflater, ViewGroup) -> ItemVideoGridBinding,
        on as (UnitVideo, List<UnitVideo>, Int) -> Boolean,
        layoutInflater as (ViewGroup) -> LayoutInflater,
        block as AdapterDelegateViewBindingViewHolder<UnitVideo, ItemVideoGridBinding>.() -> Unit,
    )
