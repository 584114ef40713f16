/*
 * Binds one day cell. It marks the cell selected to match the item and writes the weekday and
 * date, both formatted in the default locale. Payloads are ignored, so each call rebinds
 * everything.
 */
package chronology

import app.calendar.DateItem
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import java.text.SimpleDateFormat
import java.util.Locale
import ru.fennenia.skif.databinding.ItemChronologyDayBinding

internal class DayItemBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<DateItem, ItemChronologyDayBinding>,
) : Function1<List<*>, Unit> {

    override fun invoke(payloads: List<*>) {
        with(holder.binding) {
            root.isSelected = holder.item.selected
            // Capitalises only the first letter, so a lowercase "lun." becomes "Lun.".
            val dayOfWeek = SimpleDateFormat("EEE").format(holder.item.date.toDate()).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
            val date = SimpleDateFormat("dd MMMM").format(holder.item.date.toDate())
            this.dayOfWeek.text = dayOfWeek
            this.date.text = date
        }
    }
}
