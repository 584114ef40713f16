/*
 * Writes the hour and minute picked in a time dialog into the end of a DateRangeView. The date,
 * seconds and milliseconds are kept, and setDateTo redraws the labels.
 */
package app.ui.sheet2;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.jvm.internal.Intrinsics;

public final class OnEndTimeSetListener implements TimePickerDialog.OnTimeSetListener {
   public final DateRangeView owner;

   public OnEndTimeSetListener(DateRangeView owner) {
      this.owner = owner;
   }

   @Override
   public final void onTimeSet(TimePicker picker, int hour, int minute) {
      DateRangeView owner = this.owner;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      owner.setDateTo(owner.getDateTo().withHourOfDay(hour).withMinuteOfHour(minute));
      owner.updateUi();
   }
}
