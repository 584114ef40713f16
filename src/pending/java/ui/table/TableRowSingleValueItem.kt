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
import ru.fennenia.skif.databinding.TableRowSingleValueSectionLayoutBinding

class TableRowSingleValueItem : a_2<b_2>() {

    override fun b(): Int = R.id.fastadapter_table_row_single_value_section_item_id

    var title: String? = null
    var value: String? = null

    var linkText: String? = null
    var linkSubscription: d_2? = null

    override fun s(binding: ViewBinding, payloads: List<Any>) {
        binding as TableRowSingleValueSectionLayoutBinding
        super.s(binding, payloads)
        binding.tvTitle.text = title
        binding.tvValue.text = value

        // Clears a stale icon before loadIcon. Reversing the order could erase a drawable that
        // loadIcon sets at once.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.tvTitle, null, null, null, null)

        // linkText is an icon key for tvTitle and is never displayed. Null leaves the title
        // without an icon.
        linkText?.also {
            linkSubscription = binding.tvTitle.loadIcon(it)
        }
    }

    override fun o(holder: b_2, payloads: List<Any>) {
        super.o(holder, payloads)

        // Table rows span every column of the staggered grid
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true
    }

    override fun u(inflater: LayoutInflater, parent: RecyclerView?): ViewBinding {
        return TableRowSingleValueSectionLayoutBinding.inflate(inflater, parent, false)
    }

    override fun i(holder: b_2) {
        super.i(holder)
        linkSubscription?.c()
        linkSubscription = null
    }
}
