/*
 * Shows a section heading as a full-width table row whose single text view can also carry an icon.
 * bindView sets the title and clears the compound drawables. If header is set, bindView calls
 * loadIcon with it and keeps the Disposable in headerSubscription. unbindView disposes that load
 * and nulls the field.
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
import ru.fennenia.skif.databinding.ItemTableRowSectionHeaderBinding

class TableRowSectionItem : AbstractBindingItem<ViewBinding>() {

    override val type: Int get() = R.id.fastadapter_table_row_section_item_id

    var title: String? = null
    var header: String? = null
    var headerSubscription: Disposable? = null

    override fun bindView(binding: ViewBinding, payloads: List<Any>) {
        binding as ItemTableRowSectionHeaderBinding
        super.bindView(binding, payloads)
        binding.root.text = title

        // Clearing first means a recycled view never keeps the icon of the row it showed before,
        // even when header is null.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.root, null, null, null, null)

        header?.also {
            // The header value is used only as the key for loadIcon, never as text.
            headerSubscription = binding.root.loadIcon(it)
        }
    }

    override fun bindView(holder: BindingViewHolder<ViewBinding>, payloads: List<Any>) {
        super.bindView(holder, payloads)

        // Table rows span every column of the staggered grid
        val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
        layoutParams.isFullSpan = true
    }

    override fun createBinding(inflater: LayoutInflater, parent: android.view.ViewGroup?): ViewBinding {
        return ItemTableRowSectionHeaderBinding.inflate(inflater, parent, false)
    }

    override fun unbindView(holder: BindingViewHolder<ViewBinding>) {
        super.unbindView(holder)
        headerSubscription?.dispose()
        // Nulling the field keeps a later unbind from disposing the same load twice.
        headerSubscription = null
    }
}
