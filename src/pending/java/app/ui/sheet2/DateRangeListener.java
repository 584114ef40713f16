package app.ui.sheet2;

import xk.CalendarDate;

public interface DateRangeListener {
   /**
    * Receives both ends of a changed range together, start before end.
    */
   void onRangeChanged(CalendarDate start, CalendarDate end);
}
