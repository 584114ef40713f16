package app.ui.sheet2;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import ah.Function1;
import bh.Intrinsics;
import bh.Lambda;
import og.Unit;

/**
 * Opens a time picker for the range end.
 */
public final class EndTimeClickAction extends Lambda implements Function1 {
   public final DateRangeView owner;

   public EndTimeClickAction(DateRangeView owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((View)it, "it");
      Context context = this.owner.getContext();
      OnEndTimeSetListener listener = new OnEndTimeSetListener(this.owner);
      int hour = this.owner.getDateTo().getHour();
      int minute = this.owner.getDateTo().getMinute();
      (new TimePickerDialog(context, listener, hour, minute, true)).show();
      return Unit.INSTANCE;
   }
}
