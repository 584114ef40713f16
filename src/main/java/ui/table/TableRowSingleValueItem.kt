/*
 * Shows a title and a single value as one full-width table row, with an optional icon on the
 * title. bindView fills both texts and clears the title's compound drawables. When linkText is
 * set, bindView calls loadIcon with it and holds the Disposable in linkSubscription until
 * unbindView disposes it and resets the field.
 */
package ui.table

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
import ru.fennenia.skif.databinding.TableRowSingleValueSectionLayoutBinding

class TableRowSingleValueItem : AbstractBindingItem<ViewBinding>() {

    override val type: Int get() = R.id.fastadapter_table_row_single_value_section_item_id

    var title: String? = null
    var value: String? = null

    /**
     * Used only as the key passed to loadIcon; it is never written into a text view.
     */
    var linkText: String? = null
    var linkSubscription: Disposable? = null

    override fun bindView(binding: ViewBinding, payloads: List<Any>) {
        binding as TableRowSingleValueSectionLayoutBinding
        super.bindView(binding, payloads)
        binding.tvTitle.text = title
        binding.tvValue.text = value

        // Clears the title's icon so a recycled view shows none when linkText is null.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.tvTitle, null, null, null, null)

        linkText?.also {
            linkSubscription = binding.tvTitle.loadIcon(it)
        }
    }

    override fun bindView(holder: BindingViewHolder<ViewBinding>, payloads: List<Any>) {
        super.bindView(holder, payloads)

        // Table rows span every column of the staggered grid
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        // The cast before this throws ClassCastException if the list uses any layout manager other
        // than StaggeredGridLayoutManager.
        layoutParams.isFullSpan = true
    }

    override fun createBinding(inflater: LayoutInflater, parent: android.view.ViewGroup?): ViewBinding {
        return TableRowSingleValueSectionLayoutBinding.inflate(inflater, parent, false)
    }

    override fun unbindView(holder: BindingViewHolder<ViewBinding>) {
        super.unbindView(holder)
        linkSubscription?.dispose()
        linkSubscription = null
    }
}
