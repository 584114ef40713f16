/*
 * Callback that receives the start and end of a changed date range.
 */
package app.ui.sheet2;

import org.joda.time.DateTime;

public interface DateRangeListener {
   void onRangeChanged(DateTime start, DateTime end);
}
