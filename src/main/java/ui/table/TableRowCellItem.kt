/*
 * Shows one title/value pair as a table row that spans every column of a staggered grid.
 * createBinding inflates the view, the binding-level bindView copies the two fields into it, and
 * the holder-level bindView sets full span.
 */
package ui.table

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import com.mplus.skif_ktz.R
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder
import ru.fennenia.skif.databinding.ItemTableRowCellBinding

class TableRowCellItem : AbstractBindingItem<ViewBinding>() {

    /**
     * FastAdapter tells item kinds apart by this id, so each row item class here returns its own
     * id resource.
     */
    override val type: Int get() = R.id.fastadapter_table_row_cell_item_id

    var title: String? = null
    var value: String? = null

    override fun bindView(binding: ViewBinding, payloads: List<Any>) {
        // The smart cast holds because createBinding only ever inflates ItemTableRowCellBinding
        // for this type.
        binding as ItemTableRowCellBinding
        super.bindView(binding, payloads)
        binding.tvTitle.text = title
        binding.tvValue.text = value
    }

    override fun bindView(holder: BindingViewHolder<ViewBinding>, payloads: List<Any>) {
        super.bindView(holder, payloads)

        // Table rows span every column of the staggered grid
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true
    }

    override fun createBinding(inflater: LayoutInflater, parent: android.view.ViewGroup?): ViewBinding {
        return ItemTableRowCellBinding.inflate(inflater, parent, false)
    }
}
