/*
 * Opens a Material date range picker for a DateRangeView with its current start and end
 * preselected, and hands the confirmed range to DateRangeSelectionListener. Before the selection
 * is built, an inverted range is repaired by moving the start to one day before the end.
 */
package app.ui.sheet2;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.mplus.skif_ktz.R;
import kotlin.Unit;
import androidx.core.util.Pair;

public final class ShowCalendarAction extends Lambda implements Function1 {
   public final DateRangeView owner;

   public ShowCalendarAction(DateRangeView owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((View)it, "it");
      MaterialDatePicker.Builder builder = MaterialDatePicker.Builder.dateRangePicker();
      builder.setTheme(R.style.ThemeOverlay_MaterialComponents_MaterialCalendar);
      // Example: a start of 12 March 10:00 with an end of 11 March 09:00 becomes a start of 10
      // March 09:00.
      if (this.owner.getDateFrom().compareTo(this.owner.getDateTo()) > 0) {
         DateRangeView view = this.owner;
         view.setDateFrom(view.getDateTo().minusDays(1));
         this.owner.updateUi();
      }

      builder.setSelection(new Pair(this.owner.getDateFrom().toDate().getTime(), this.owner.getDateTo().toDate().getTime()));
      MaterialDatePicker picker = builder.build();
      picker.addOnPositiveButtonClickListener(new DateRangeSelectionListener(this.owner));
      FragmentManager fm = this.owner.getFm();
      // With no FragmentManager, or after its state is saved, the picker is built but never shown,
      // so the tap has no visible effect.
      if (fm != null && !fm.isStateSaved()) {
         picker.show(fm, picker.toString());
      }

      return Unit.INSTANCE;
   }
}
