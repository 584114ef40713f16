/*
 * Turns the Period picked from the popup list into a date range on a ReportMenuCalendarView, then
 * dismisses the popup. The position indexes the same Period array that built the list, so the two
 * must stay in the same order. Every period ends at the moment of the click except YESTERDAY,
 * which covers the whole previous day.
 */
package app.ui.sheet2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListPopupWindow;

import kotlin.jvm.internal.Intrinsics;
import app.maps.Period;
import ru.fennenia.skif.core.views.ReportMenuCalendarView;
import kotlin.NoWhenBranchMatchedException;
import org.joda.time.DateTime;

public final class PeriodItemClickListener implements AdapterView.OnItemClickListener {
   public final Period[] items;
   public final ReportMenuCalendarView calendarView;
   public final ListPopupWindow popup;

   public PeriodItemClickListener(Period[] items, ReportMenuCalendarView calendarView, ListPopupWindow popup) {
      this.items = items;
      this.calendarView = calendarView;
      this.popup = popup;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      Period[] items = this.items;
      ReportMenuCalendarView calendarView = this.calendarView;
      ListPopupWindow popup = this.popup;
      Intrinsics.checkNotNullParameter(items, "$items");
      Intrinsics.checkNotNullParameter(calendarView, "this$0");
      Intrinsics.checkNotNullParameter(popup, "$this_apply");
      Period period = items[position];
      DateTime to = new DateTime();
      Intrinsics.checkNotNullParameter(period, "period");
      DateTime from;
      switch(period) {
      case TODAY:
         from = to.withTime(0, 0, 0, 0);
         break;
      case YESTERDAY:
         from = to.minusDays(1).withTime(0, 0, 0, 0);
         break;
      case WEEK:
         // Sets the day of week to 1, which is Monday in Joda's ISO chronology, but keeps the time
         // of day. At Wednesday 14:30 the range therefore starts at Monday 14:30, not at midnight.
         from = to.withMillis(to.getChronology().dayOfWeek().set(to.getMillis(), 1));
         break;
      case MONTH:
         // Also keeps the time of day: at 14:30 on 20 March the start is 1 March 14:30.
         from = to.withMillis(to.getChronology().dayOfMonth().set(to.getMillis(), 1));
         break;
      default:
         throw new NoWhenBranchMatchedException();
      }

      switch(period) {
      case YESTERDAY:
         to = to.minusDays(1).withTime(23, 59, 59, 999);
         break;
      default:
         break;
      }

      calendarView.setDateRange(from, to, true);
      popup.dismiss();
   }
}
