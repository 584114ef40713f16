package ke

import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import ru.fennenia.skif.core.views.ReportMenuCalendarView

/**
 * Positive button of the end time picker: the period end takes the picked hour and minute (its
 * day stays) and the range listeners are told. With [animate] nonzero the labels slide to the new
 * time.
 */
class TimeToPickerListener(
    private val animate: Int,
    private val view: ReportMenuCalendarView,
    private val dialog: MaterialTimePicker,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val to = view.dateTo.withHourOfDay(dialog.hour).withMinuteOfHour(dialog.minute)
        view.setDateRange(view.dateFrom, to, animate != 0)
    }
}
