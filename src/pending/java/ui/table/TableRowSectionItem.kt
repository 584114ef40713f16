package ui.table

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
import ru.fennenia.skif.databinding.ItemTableRowSectionHeaderBinding

class TableRowSectionItem : a_2<b_2>() {

    override fun b(): Int = R.id.fastadapter_table_row_section_item_id

    var title: String? = null
    var header: String? = null
    var headerSubscription: d_2? = null

    override fun s(binding: ViewBinding, payloads: List<Any>) {
        binding as ItemTableRowSectionHeaderBinding
        super.s(binding, payloads)
        binding.root.text = title

        // Clears any icon left from a recycled row. This runs before loadIcon, so it cannot wipe a
        // drawable that loadIcon sets at once.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.root, null, null, null, null)

        // header is used as an icon key and is never shown as text. When it is null, the title has
        // no icon and the subscription is not set.
        header?.also {
            headerSubscription = binding.root.loadIcon(it)
        }
    }

    override fun o(holder: b_2, payloads: List<Any>) {
        super.o(holder, payloads)

        // Table rows span every column of the staggered grid
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true
    }

    override fun u(inflater: LayoutInflater, parent: RecyclerView?): ViewBinding {
        return ItemTableRowSectionHeaderBinding.inflate(inflater, parent, false)
    }

    override fun i(holder: b_2) {
        super.i(holder)
        // The handle stays null when header was null, hence the safe call.
        headerSubscription?.c()
        headerSubscription = null
    }
}
