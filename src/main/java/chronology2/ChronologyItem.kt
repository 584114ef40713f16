package chronology2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.chronology.report.ChronologyEvent
import com.mikepenz.fastadapter.IExpandable
import com.mikepenz.fastadapter.IParentItem
import com.mikepenz.fastadapter.ISubItem
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import com.mikepenz.fastadapter.binding.BindingViewHolder
import com.mplus.skif_ktz.R
import org.joda.time.format.DateTimeFormat
import ru.fennenia.skif.databinding.ItemChronologyBinding

/**
 * One chronology row. A trip is a parent row whose [subItems] are the events during the trip; the
 * row is marked with [color].
 */
class ChronologyItem(
    val event: ChronologyEvent,
    val color: Int,
) : AbstractBindingItem<ItemChronologyBinding>(), IExpandable<BindingViewHolder<ItemChronologyBinding>> {

    override var parent: IParentItem<*>? = null
    override var subItems: MutableList<ISubItem<*>> = mutableListOf()
    override var isExpanded: Boolean = false

    /** Expands and collapses on click only when there are nested events. */
    override val isAutoExpanding: Boolean
        get() = subItems.isNotEmpty()

    override val type: Int
        get() = R.id.fastadapter_chronology_item

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ItemChronologyBinding =
        ItemChronologyBinding.inflate(inflater, parent, false)

    /** Shows the time, the kind of event and the address or message, in the row's colour. */
    override fun bindView(binding: ItemChronologyBinding, payloads: List<Any>) {
        binding.root.removeAllViews()
        val text = TextView(binding.root.context)
        val details = if (event.type.showOnlyMessage) event.message else event.address.takeIf { event.type.showAddress }
        text.text = listOfNotNull(
            TIME_FORMAT.print(event.datepoint),
            event.displayType,
            details,
        ).filter { it.isNotEmpty() }.joinToString("  ")
        text.setTextColor(color)
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(event.typeIcon, null, null, null)
        binding.root.addView(text)
    }

    override fun unbindView(binding: ItemChronologyBinding) {
        binding.root.removeAllViews()
    }

    private companion object {
        val TIME_FORMAT = DateTimeFormat.forPattern("HH:mm")
    }
}
