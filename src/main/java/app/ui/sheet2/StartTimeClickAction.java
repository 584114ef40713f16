/*
 * Handles a tap on the start-time label of a DateRangeView by opening a 24-hour TimePickerDialog
 * preset to the current start hour and minute; OnStartTimeSetListener applies the choice.
 */
package app.ui.sheet2;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class StartTimeClickAction extends Lambda implements Function1 {
   public final DateRangeView owner;

   public StartTimeClickAction(DateRangeView owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((View)it, "it");
      // Each tap creates a new listener, and every one of them writes to this same owner view.
      Context context = this.owner.getContext();
      OnStartTimeSetListener listener = new OnStartTimeSetListener(this.owner);
      int hour = this.owner.getDateFrom().getHourOfDay();
      int minute = this.owner.getDateFrom().getMinuteOfHour();
      (new TimePickerDialog(context, listener, hour, minute, true)).show();
      return Unit.INSTANCE;
   }
}
