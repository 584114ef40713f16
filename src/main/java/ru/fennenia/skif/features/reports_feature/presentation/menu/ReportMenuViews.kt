package ru.fennenia.skif.features.reports_feature.presentation.menu

import app.ui.sheet2.DateRangeListener
import org.joda.time.DateTime
import org.joda.time.LocalDate
import ru.fennenia.skif.core.views.ReportMenuCalendarView
import ru.fennenia.skif.core.views.ReportMenuSection
import ru.fennenia.skif.databinding.FragmentNewReportsBinding

/** The period picker of the report menu (view id period). */
internal val FragmentNewReportsBinding.calendar: ReportMenuCalendarView
    get() = period

/** Calls [listener] with the new start and end each time the user changes the period. */
internal fun ReportMenuCalendarView.addOnPeriodChangedListener(listener: (DateTime, DateTime) -> Unit) {
    listeners.add(DateRangeListener { from, to -> listener(from, to) })
}

/** Shows the period from the start of [from] to the end of [to]. */
internal fun ReportMenuCalendarView.setPeriod(from: LocalDate, to: LocalDate, anim: Boolean) {
    setDateRange(from.toDateTimeAtStartOfDay(), to.plusDays(1).toDateTimeAtStartOfDay().minusMillis(1), anim)
}

internal fun ReportMenuSection.setTitle(title: String) {
    this.title = title
}

internal fun ReportMenuSection.setText(text: String?) {
    this.text = text
}
