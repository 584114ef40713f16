/*
 * Shows a report period as four TextSwitchers (start date, start time, end date, end time) and
 * holds its bounds in dateFrom and dateTo. setDateRange is the entry point: it stores both bounds,
 * notifies the registered DateRangeListeners, and then refreshes the text. The click listeners
 * created in init receive this view. The companion methods open MaterialTimePickers pre-filled
 * from the current bounds and hand the confirm button to the picker listener classes.
 * CalendarSavedState carries both bounds across view recreation.
 */
package ru.fennenia.skif.core.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateFormat
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import extensions.logTag
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.mplus.skif_ktz.R
import logcat.LogPriority
import logcat.logcat
import ke.TimeToPickerListener
import app.ar.labels.MultiClickListener
import ol.activityContext
import ru.fennenia.skif.databinding.LayoutReportMenuCalendarBinding
import ui.clicklisteners.TimeFromPickerListener
import util.date.DateFormats.formatDate
import util.date.DateFormats.parse as parseDate
import app.ui.sheet2.DateRangeListener
import app.ui.sheet2.PeriodMenuClickListener
import app.ui.sheet2.StartDateClickListener
import org.joda.time.DateTime

class ReportMenuCalendarView(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, 0, R.style.ReportMenuCalendarStyle), ViewSwitcher.ViewFactory {

    @JvmField val binding = LayoutReportMenuCalendarBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The cast throws during construction unless activityContext() resolves to a FragmentActivity.
     */
    @JvmField val fragmentManager = (activityContext() as FragmentActivity).supportFragmentManager
    /**
     * The same two Animation instances are shared by all four switchers.
     */
    private val slideInAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom)
    private val slideOutAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_top)

    internal val listeners = ArrayList<DateRangeListener>()
    /**
     * The default period runs from the start of today up to the moment of construction.
     */
    @JvmField var dateFrom = DateTime().withTimeAtStartOfDay()
    @JvmField var dateTo = DateTime()

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a CalendarSavedState carries dates; any other state goes to super unchanged.
        if (state is CalendarSavedState) {
            super.onRestoreInstanceState(state.superState)
            // A null field in the saved state keeps the current value instead of clearing it.
            dateFrom = state.dateFrom ?: dateFrom
            dateTo = state.dateTo ?: dateTo
            val level = LogPriority.DEBUG
            logcat(this.logTag(), level) {
                "onRestoreInstanceState $dateFrom $dateTo"
            }
            // The restored text is applied without animation, so no slide plays on recreation.
            updateDates(anim = false)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        // The superclass state is wrapped so that ScrollView-independent view state is kept
        // alongside the dates.
        val superState = super.onSaveInstanceState()
        val state = CalendarSavedState(superState)
        state.dateFrom = dateFrom
        state.dateTo = dateTo
        val level = LogPriority.DEBUG
        logcat(this.logTag(), level) {
            "onSaveInstanceState ${state.dateFrom} ${state.dateTo}"
        }
        return state
    }

    /**
     * Kotlin runs initializers in textual order, so binding and both animations already exist
     * here.
     */
    init {
        val views = getViews()
        views.forEach {
            it.outAnimation = slideOutAnimation
            it.inAnimation = slideInAnimation
            // setFactory has to come before any setText or setCurrentText, because the factory
            // creates the switcher's two TextViews. The updateDates call at the end of init relies
            // on this.
            it.setFactory(this)
        }

        // Each listener gets this view and an integer; their behavior is defined in those listener
        // classes.
        binding.tvDateFrom.setOnClickListener(StartDateClickListener(this, 0))
        binding.tvTimeFrom.setOnClickListener(PeriodMenuClickListener(this, 0))
        binding.tvDateTo.setOnClickListener(MultiClickListener(1, this))
        binding.tvTimeTo.setOnClickListener(StartDateClickListener(this, 1))
        binding.btnPeriods.setOnClickListener(PeriodMenuClickListener(this, 1))

        // Fills the switchers with the default period.
        updateDates(anim = false)
    }

    private fun getViews(): List<TextSwitcher> {
        return listOf(
            binding.tvDateTo,
            binding.tvTimeTo,
            binding.tvDateFrom,
            binding.tvTimeFrom
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0x00

        /**
         * Открыть диалог выбора времени начала периода
         */
        @JvmStatic
        fun showStartTimePicker(view: ReportMenuCalendarView) {
            // Hour and minute are read from dateFrom in its own chronology. A dateFrom at 09:30
            // opens the picker at 9 and 30.
            MaterialTimePicker.Builder()
                .setTimeFormat(view.getTimeFormat())
                .setHour(view.dateFrom.chronology.hourOfDay().get(view.dateFrom.millis))
                .setMinute(view.dateFrom.chronology.minuteOfHour().get(view.dateFrom.millis))
                .setTitleText("Начало периода")
                .build()
                .also { dialog ->
                    dialog.addOnPositiveButtonClickListener(
                        TimeFromPickerListener(
                            1,
                            view,
                            dialog
                        )
                    )
                }.show(view.fragmentManager, "timePicker_timeFrom")
        }

        /**
         * Открыть диалог выбора времени конца периода
         */
        @JvmStatic
        fun showEndTimePicker(view: ReportMenuCalendarView) {
            // Mirrors showStartTimePicker, but is pre-filled from dateTo and confirmed through
            // TimeToPickerListener.
            MaterialTimePicker.Builder()
                .setTimeFormat(view.getTimeFormat())
                .setHour(view.dateTo.chronology.hourOfDay().get(view.dateTo.millis))
                .setMinute(view.dateTo.chronology.minuteOfHour().get(view.dateTo.millis))
                .setTitleText("Конец периода")
                .build()
                .also {dialog ->
                    dialog.addOnPositiveButtonClickListener(
                        TimeToPickerListener(
                            1,
                            view,
                            dialog
                        )
                    )
                }.show(view.fragmentManager, "timePicker_timeTo")
        }
    }

    /**
     * Указать интервал отображаемых дат и оповестить слушателей.
     *
     * @param from начальная дата
     * @param to конечная дата
     * @param anim делать ли анимацию
     *
     * @see updateDates
     */
    fun setDateRange(from: DateTime, to: DateTime, anim: Boolean) {
        // Both fields are assigned before the listeners run, so each listener sees the new pair
        // rather than a half-updated one. The text is refreshed after that.
        dateTo = to
        dateFrom = from
        listeners.forEach { it.onRangeChanged(dateFrom, dateTo) }
        updateDates(anim)
    }

    private fun updateDates(anim: Boolean) {
        // In the animated branch, each switcher is compared with the text it currently shows.
        // setText flips the switcher to its other child and plays the slide. Only fields that
        // actually changed animate: moving just the start time from 10:00 to 11:00 slides
        // tvTimeFrom alone.
        if (anim) {
            // The pattern produces an abbreviated weekday, the day without padding, an abbreviated
            // month and a four-digit year.
            val stringDateFrom = dateFrom.toString("EEE, d MMM yyyy")
            if (stringDateFrom != (binding.tvDateFrom.currentView as TextView).text) {
                binding.tvDateFrom.setText(stringDateFrom)
            }

            val stringDateTo = dateTo.toString("EEE, d MMM yyyy")
            if (stringDateTo != (binding.tvDateTo.currentView as TextView).text) {
                binding.tvDateTo.setText(stringDateTo)
            }

            val stringTimeFrom = dateFrom.toString("HH:mm")
            if (stringTimeFrom != (binding.tvTimeFrom.currentView as TextView).text) {
                binding.tvTimeFrom.setText(stringTimeFrom)
            }

            val stringTimeTo = dateTo.toString("HH:mm")
            if (stringTimeTo != (binding.tvTimeTo.currentView as TextView).text) {
                binding.tvTimeTo.setText(stringTimeTo)
            }
        } else {
            // setCurrentText replaces the visible child's text in place, with no animation.
            binding.tvDateFrom.setCurrentText(dateFrom.toString("EEE, d MMM yyyy"))
            binding.tvTimeFrom.setCurrentText(dateFrom.toString("HH:mm"))
            binding.tvDateTo.setCurrentText(dateTo.toString("EEE, d MMM yyyy"))
            binding.tvTimeTo.setCurrentText(dateTo.toString("HH:mm"))
        }
    }


    /**
     * Follows the device's 12/24-hour system setting.
     */
    private fun getTimeFormat(): Int {
        return when {
            DateFormat.is24HourFormat(context) -> TimeFormat.CLOCK_24H
            else -> TimeFormat.CLOCK_12H
        }
    }

    /**
     * Создаёт вьюшку для [TextSwitcher], в которой будет отображаться дата или время.
     */
    override fun makeView(): View = TextView(context).apply {
        // TextSwitcher calls makeView once for each of its two children, so both children share
        // this text style.
        setTextAppearance(R.style.TextAppearance_MaterialComponents_Body1)
    }

    class CalendarSavedState : View.BaseSavedState {

        var dateTo: DateTime? = null
        var dateFrom: DateTime? = null

        override fun writeToParcel(out: Parcel, i: Int) {
            super.writeToParcel(out, i)
            // A null bound is written as a null string. The pattern has no millisecond or
            // time-zone field, so sub-second precision does not survive the round trip.
            out.writeString(dateFrom?.let { formatDate(it.toDate(), "yyyy-MM-dd HH:mm:ss") })
            out.writeString(dateTo?.let { formatDate(it.toDate(), "yyyy-MM-dd HH:mm:ss") })
        }

        constructor(source: Parcel) : super(source) {
            // Читаем в том же порядке, в каком пишет writeToParcel
            dateFrom = DateTime(parseDate(source.readString()))
            dateTo = DateTime(parseDate(source.readString()))
        }

        constructor(superState: Parcelable?) : super(superState)

        /**
         * The framework looks up a Parcelable.Creator named CREATOR to rebuild this state from a
         * Parcel.
         */
        companion object CREATOR : Parcelable.Creator<CalendarSavedState> {
            override fun createFromParcel(source: Parcel): CalendarSavedState {
                return CalendarSavedState(source)
            }

            override fun newArray(size: Int): Array<CalendarSavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
