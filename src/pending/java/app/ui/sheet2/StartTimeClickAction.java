package app.ui.sheet2;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import ah.Function1;
import bh.Intrinsics;
import bh.Lambda;
import og.Unit;

/**
 * Opens a time picker for the range start.
 */
public final class StartTimeClickAction extends Lambda implements Function1 {
   public final DateRangeView owner;

   public StartTimeClickAction(DateRangeView owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((View)it, "it");
      Context context = this.owner.getContext();
      OnStartTimeSetListener listener = new OnStartTimeSetListener(this.owner);
      int hour = this.owner.getDateFrom().getHour();
      int minute = this.owner.getDateFrom().getMinute();
      (new TimePickerDialog(context, listener, hour, minute, true)).show();
      return Unit.INSTANCE;
   }
}
