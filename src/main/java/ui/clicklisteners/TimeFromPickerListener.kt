package ui.clicklisteners

import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import ru.fennenia.skif.core.views.ReportMenuCalendarView

/**
 * Positive button of the start time picker: the period start takes the picked hour and minute
 * (its day stays) and the range listeners are told. With [animate] nonzero the labels slide to
 * the new time.
 */
class TimeFromPickerListener(
    private val animate: Int,
    private val view: ReportMenuCalendarView,
    private val dialog: MaterialTimePicker,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val from = view.dateFrom.withHourOfDay(dialog.hour).withMinuteOfHour(dialog.minute)
        view.setDateRange(from, view.dateTo, animate != 0)
    }
}
