/*
 * Handles a tap on the end-time label of a DateRangeView by opening a 24-hour TimePickerDialog
 * preset to the current end hour and minute; OnEndTimeSetListener applies the chosen time.
 */
package app.ui.sheet2;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class EndTimeClickAction extends Lambda implements Function1 {
   public final DateRangeView owner;

   public EndTimeClickAction(DateRangeView owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      // The argument must be a View; the cast fails for anything else.
      Intrinsics.checkNotNullParameter((View)it, "it");
      Context context = this.owner.getContext();
      OnEndTimeSetListener listener = new OnEndTimeSetListener(this.owner);
      int hour = this.owner.getDateTo().getHourOfDay();
      int minute = this.owner.getDateTo().getMinuteOfHour();
      (new TimePickerDialog(context, listener, hour, minute, true)).show();
      return Unit.INSTANCE;
   }
}
