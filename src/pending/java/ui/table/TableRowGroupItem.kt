package ui.table

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import app.icons.loadIcon
import com.mplus.skif_ktz.R
import de.a_2
import de.b_2
import f6.d_2
import ru.fennenia.skif.databinding.ItemTableRowGroupCellBinding

class TableRowGroupItem : a_2<b_2>() {

    override fun b(): Int = R.id.fastadapter_table_row_group_cell_item_id

    var firstHeader: CellGroupItem? = null
    var secondHeader: CellGroupItem? = null

    // Icon loads started while binding; disposed when the holder is unbound
    val headerSubscriptions = mutableListOf<d_2>()

    override fun s(binding: ViewBinding, payloads: List<Any>) {
        binding as ItemTableRowGroupCellBinding
        super.s(binding, payloads)
        binding.firstHeader.text = firstHeader?.title
        binding.value.text = firstHeader?.value
        // A null header or icon removes the drawable, so a recycled view never shows the previous
        // row's icon.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.firstHeader, firstHeader?.icon, null, null, null)

        binding.secondHeader.text = secondHeader?.title
        binding.secondValue.text = secondHeader?.value
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.secondHeader, secondHeader?.icon, null, null, null)

        // Adds up to two handles per call, one per header with an iconKey. Only i empties the
        // list.
        firstHeader?.iconKey?.also {
            headerSubscriptions.add(binding.firstHeader.loadIcon(it))
        }
        secondHeader?.iconKey?.also {
            headerSubscriptions.add(binding.secondHeader.loadIcon(it))
        }
    }

    override fun o(holder: b_2, payloads: List<Any>) {
        super.o(holder, payloads)

        // Table rows span every column of the staggered grid
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true
    }

    override fun u(inflater: LayoutInflater, parent: RecyclerView?): ViewBinding {
        return ItemTableRowGroupCellBinding.inflate(inflater, parent, false)
    }

    override fun i(holder: b_2) {
        super.i(holder)
        // Every handle gets c() before the list is cleared. Clearing first would drop the handles
        // without that call.
        headerSubscriptions.forEach { it.c() }
        headerSubscriptions.clear()
    }

    /**
     * Drawable has no value equality, so two instances compare equal only when they share the same
     * icon object.
     */
    data class CellGroupItem(
            val title: String,
            val value: String,
            val icon: Drawable?,
            val iconKey: String?
    ) {
        /**
         * Leaves icon null, so a drawable can only arrive through iconKey.
         */
        constructor(
                title: String,
                value: String,
                iconKey: String?
        ) : this(title, value, null, iconKey)
    }
}
