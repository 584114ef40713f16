/*
 * Applies a start date chosen in a single-date picker to a ReportMenuCalendarView. The picked
 * millisecond value is read in UTC and becomes the new start. If it lands after the current end,
 * the end is moved so the range keeps its previous length; otherwise the end stays. Both values
 * then go to setDateRange together.
 */
package app.ui.sheet2;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.internal.Intrinsics;
import ru.fennenia.skif.core.views.ReportMenuCalendarView;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;

public final class DateFromSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
   public final ReportMenuCalendarView calendarView;

   public DateFromSelectionListener(ReportMenuCalendarView calendarView) {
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
      DateTime from = new DateTime(millis, system);
      DateTime to;
      // Example: with an old range of 1 to 3 March, picking 10 March gives 10 to 12 March, because
      // the two-day duration is added to the new start.
      if (from.compareTo(calendarView.dateTo) > 0) {
         // keep the previous range length when the start moves past the end
         long oldFrom = calendarView.dateFrom.getMillis();
         long oldTo = calendarView.dateTo.getMillis();
         to = from.withDurationAdded((new Interval(oldFrom, oldTo)).toDurationMillis(), 1);
      } else {
         to = calendarView.dateTo;
      }

      Intrinsics.checkNotNullExpressionValue(to, "dateTo");
      calendarView.setDateRange(from, to, true);
   }
}
