/*
 * Copies the start and end chosen in a Material date range picker into a DateRangeView. Each
 * picked millisecond value keeps its UTC calendar fields but is moved into the device's default
 * zone. A day picked as midnight UTC therefore shows as midnight local time instead of being
 * shifted by the zone offset.
 */
package app.ui.sheet2;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import androidx.core.util.Pair;
import org.joda.time.DateTimeZone;
import org.joda.time.DateTimeZone;
import org.joda.time.DateTime;

public final class DateRangeSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
   public final DateRangeView owner;

   public DateRangeSelectionListener(DateRangeView owner) {
      this.owner = owner;
   }

   @Override
   public final void onPositiveButtonClick(Object selection) {
      DateRangeView owner = this.owner;
      Pair range = (Pair)selection;
      Intrinsics.checkNotNullParameter(owner, "this$0");
      Intrinsics.checkNotNullParameter(range, "date");
      Object first = range.first;
      Intrinsics.checkNotNullExpressionValue(first, "date.first");
      long fromMillis = ((Number)first).longValue();
      DateTimeZone system = DateTimeZone.UTC;
      owner.setDateFrom(new DateTime(fromMillis, system).withZoneRetainFields(DateTimeZone.getDefault()));
      Object second = range.second;
      Intrinsics.checkNotNullExpressionValue(second, "date.second");
      long toMillis = ((Number)second).longValue();
      owner.setDateTo(new DateTime(toMillis, system).withZoneRetainFields(DateTimeZone.getDefault()));
      // The two setters already redraw the view, so the labels are redrawn three times in all.
      owner.updateUi();
   }
}
