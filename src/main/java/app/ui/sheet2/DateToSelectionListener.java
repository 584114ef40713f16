/*
 * Applies an end date chosen in a single-date picker to a ReportMenuCalendarView. The picked
 * millisecond value is read in UTC and becomes the end. If it is earlier than the current start,
 * the start is pulled to the same instant, which leaves an empty range; otherwise the start is
 * kept.
 */
package app.ui.sheet2;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.internal.Intrinsics;
import ru.fennenia.skif.core.views.ReportMenuCalendarView;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.DateTimeZone;

public final class DateToSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
   public final ReportMenuCalendarView calendarView;

   public DateToSelectionListener(ReportMenuCalendarView calendarView) {
      this.calendarView = calendarView;
   }

   @Override
   public final void onPositiveButtonClick(Object selection) {
      ReportMenuCalendarView calendarView = this.calendarView;
      Long selected = (Long)selection;
      Intrinsics.checkNotNullParameter(calendarView, "this$0");
      Intrinsics.checkNotNullExpressionValue(selected, "it");
      long millis = selected;
      DateTimeZone system = DateTimeZone.UTC;
      DateTime to = new DateTime(millis, system);
      DateTime from;
      // Example: with a start of 10 March, picking 5 March gives a range of 5 to 5 March.
      if (to.compareTo(calendarView.dateFrom) < 0) {
         from = to;
      } else {
         from = calendarView.dateFrom;
      }

      Intrinsics.checkNotNullExpressionValue(from, "dateFrom");
      calendarView.setDateRange(from, to, true);
   }
}
