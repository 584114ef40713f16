/*
 * Shows two header/value pairs side by side in one full-width table row, each with an optional
 * icon. Binding first fills the text and any ready Drawable from the two CellGroupItem fields. It
 * then calls loadIcon for each header that has an iconKey and keeps the returned Disposable in
 * headerSubscriptions. unbindView disposes and clears that list, so the loads stop when the holder
 * is unbound.
 */
package ui.table

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import app.icons.loadIcon
import com.mplus.skif_ktz.R
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder
import coil.request.Disposable
import ru.fennenia.skif.databinding.ItemTableRowGroupCellBinding

class TableRowGroupItem : AbstractBindingItem<ViewBinding>() {

    override val type: Int get() = R.id.fastadapter_table_row_group_cell_item_id

    var firstHeader: CellGroupItem? = null
    var secondHeader: CellGroupItem? = null

    // Icon loads started while binding; disposed when the holder is unbound
    val headerSubscriptions = mutableListOf<Disposable>()

    override fun bindView(binding: ViewBinding, payloads: List<Any>) {
        binding as ItemTableRowGroupCellBinding
        super.bindView(binding, payloads)
        binding.firstHeader.text = firstHeader?.title
        binding.value.text = firstHeader?.value
        // A null header or a null icon passes null here, which removes any drawable left on a
        // recycled view.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.firstHeader, firstHeader?.icon, null, null, null)

        binding.secondHeader.text = secondHeader?.title
        binding.secondValue.text = secondHeader?.value
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.secondHeader, secondHeader?.icon, null, null, null)

        firstHeader?.iconKey?.also {
            headerSubscriptions.add(binding.firstHeader.loadIcon(it))
        }
        secondHeader?.iconKey?.also {
            headerSubscriptions.add(binding.secondHeader.loadIcon(it))
        }
    }

    override fun bindView(holder: BindingViewHolder<ViewBinding>, payloads: List<Any>) {
        super.bindView(holder, payloads)

        // Table rows span every column of the staggered grid
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true
    }

    override fun createBinding(inflater: LayoutInflater, parent: android.view.ViewGroup?): ViewBinding {
        return ItemTableRowGroupCellBinding.inflate(inflater, parent, false)
    }

    override fun unbindView(holder: BindingViewHolder<ViewBinding>) {
        super.unbindView(holder)
        // Disposing before clearing matters: clearing alone would drop the handles while the loads
        // keep running for a view that may already show another row.
        headerSubscriptions.forEach { it.dispose() }
        headerSubscriptions.clear()
    }

    data class CellGroupItem(
            val title: String,
            val value: String,
            val icon: Drawable?,
            val iconKey: String?
    ) {
        /**
         * For headers known only by iconKey; icon is null, so binding first clears the header's
         * drawable.
         */
        constructor(
                title: String,
                value: String,
                iconKey: String?
        ) : this(title, value, null, iconKey)
    }
}
