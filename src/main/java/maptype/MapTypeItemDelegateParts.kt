package maptype

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.fennenia.skif.databinding.ItemMapTypeBinding

/**
 * Inflates one map type row into its parent, without attaching it.
 */
internal object MapTypeItemLayout : (LayoutInflater, ViewGroup) -> ItemMapTypeBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemMapTypeBinding =
        ItemMapTypeBinding.inflate(inflater, parent, false)
}

/**
 * The map type row delegate takes every MapTypeItem of the list.
 */
internal class MapTypeItemRenderer : (MapTypeItem, List<MapTypeItem>, Int) -> Boolean {
    override fun invoke(item: MapTypeItem, items: List<MapTypeItem>, position: Int): Boolean =
        item is MapTypeItem
}

/**
 * Rows are inflated with the inflater of the parent's context, so they take the sheet's theme.
 */
internal object MapTypeItemBinder : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
