/*
 * Click listener with two modes chosen by kind. Kind 0 opens a single-date picker for the start of
 * a ReportMenuCalendarView's range, preselected to its current start, and passes the confirmed
 * date to DateFromSelectionListener. Any other kind opens the end-time picker.
 */
package app.ui.sheet2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.MaterialDatePicker;

import ru.fennenia.skif.core.views.ReportMenuCalendarView;

public final class StartDateClickListener implements View.OnClickListener {
    public final int kind;
    public final ReportMenuCalendarView calendarView;

    public StartDateClickListener(ReportMenuCalendarView calendarView, int kind) {
        this.kind = kind;
        this.calendarView = calendarView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ReportMenuCalendarView reportMenuCalendarView = this.calendarView;
                Intrinsics.checkNotNullParameter(reportMenuCalendarView, "this$0");
                MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.datePicker();
                builder.setTitleText("Начало периода");
                // The start's epoch milliseconds preselect the day, and DateFromSelectionListener
                // reads the answer back as UTC.
                builder.setSelection(reportMenuCalendarView.dateFrom.getMillis());
                MaterialDatePicker build = builder.build();
                build.addOnPositiveButtonClickListener(new DateFromSelectionListener(reportMenuCalendarView));
                build.show(reportMenuCalendarView.fragmentManager, "datePicker_dateFrom");
                return;
            }
            default:
                ReportMenuCalendarView.showEndTimePicker(this.calendarView);
                return;
        }
    }
}
