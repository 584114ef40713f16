package ui.list

import app.maps.ItemSelectListener
import app.selection.OptionBindAction
import app.selection.OptionClickAction
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.fennenia.skif.databinding.ItemSimpleOptionBinding
import ru.fennenia.skif.model.RecyclerItem
import utils.setOnDebouncedClickListener

/**
 * Rows of a pick list: each item shows its name, and a tap (debounced by 500 ms) hands the item to
 * [listener] together with the kind of item it is.
 */
fun selectionListenerOf(listener: ItemSelectListener): AdapterDelegate<List<RecyclerItem>> =
    adapterDelegateViewBinding<RecyclerItem, RecyclerItem, ItemSimpleOptionBinding>(
        { inflater, parent -> ItemSimpleOptionBinding.inflate(inflater, parent, false) }
    ) {
        val click = OptionClickAction(listener, this)
        binding.root.setOnDebouncedClickListener(500L) { view -> click.invoke(view) }
        val bindAction = OptionBindAction(this)
        bind { bindAction.invoke(it) }
    }
