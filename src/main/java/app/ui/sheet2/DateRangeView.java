/*
 * Compound view for choosing a date-time range: it inflates the period dialog layout, holds the
 * current start and end, and shows each as separate date and time labels. The calendar button
 * opens a range picker, and the two time labels open time pickers. One chip per Period sets a
 * preset range. All of these write back through setDateFrom and setDateTo, which redraw the
 * labels. The range picker can be shown only after setFm supplies a FragmentManager.
 */
package app.ui.sheet2;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mplus.skif_ktz.R;
import app.maps.Period;
import app.maps.UtilsKt;
import ru.fennenia.skif.databinding.DialogPeriodLayoutBinding;
import org.joda.time.DateTime;

public final class DateRangeView extends ConstraintLayout {
   public final DialogPeriodLayoutBinding binding;
   /**
    * Null until setFm is called; ShowCalendarAction shows nothing while it is null or its state is
    * saved.
    */
   public FragmentManager fragmentManager;
   public DateTime dateFrom;
   public DateTime dateTo;

   public DateRangeView(Context context) {
      super(context, null, 0, R.style.DialogPeriodStyle);
      DialogPeriodLayoutBinding inflated = DialogPeriodLayoutBinding.inflate(LayoutInflater.from(context), this);
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this)");
      this.binding = inflated;
      // Both ends start at the moment of construction, so the first range is empty until a chip or
      // picker changes it.
      this.dateFrom = new DateTime();
      this.dateTo = new DateTime();
      this.setSaveEnabled(true);
      FrameLayout calendarButton = this.binding.calendarButton;
      Intrinsics.checkNotNullExpressionValue(calendarButton, "binding.btnShowCalendar");
      // The calendar and start-time taps are debounced by one second; the end-time tap is
      // debounced by half a second.
      UtilsKt.setOnDebouncedClickListener(calendarButton, 1000L, new ShowCalendarAction(this));
      TextView timeFrom = this.binding.timeFrom;
      Intrinsics.checkNotNullExpressionValue(timeFrom, "binding.tvTimeFrom");
      UtilsKt.setOnDebouncedClickListener(timeFrom, 1000L, new StartTimeClickAction(this));
      TextView timeTo = this.binding.timeTo;
      Intrinsics.checkNotNullExpressionValue(timeTo, "binding.tvTimeTo");
      UtilsKt.setOnDebouncedClickListener(timeTo, 500L, new EndTimeClickAction(this));
      ChipGroup chipGroup = this.binding.periodsChipGroup;

      // Chips follow the order of the Period enum, and each kind-0 ClickHandler captures its
      // period and this view.
      for(Period period : Period.values()) {
         Chip chip = new Chip(chipGroup.getContext(), null);
         chip.setText((CharSequence)chip.getContext().getString(period.getTitleRes()));
         chip.setOnClickListener(new ClickHandler(0, period, this));
         chipGroup.addView(chip);
      }

      this.updateUi();
   }

   /**
    * Formats both ends from their epoch milliseconds into the four labels, and logs both values at
    * debug level on every call.
    */
   public final void updateUi() {
      StringBuilder message = new StringBuilder();
      message.append("updateUi: ");
      message.append(this.dateFrom);
      message.append(' ');
      message.append(this.dateTo);
      Log.d("fatal_error", message.toString());
      this.binding.dateFrom.setText((CharSequence)UtilsKt.formatDate(this.dateFrom.toDate().getTime()));
      this.binding.dateTo.setText((CharSequence)UtilsKt.formatDate(this.dateTo.toDate().getTime()));
      this.binding.timeFrom.setText((CharSequence)UtilsKt.formatTimeOnly(this.dateFrom.toDate().getTime()));
      this.binding.timeTo.setText((CharSequence)UtilsKt.formatTimeOnly(this.dateTo.toDate().getTime()));
   }

   public final DateTime getDateFrom() {
      return this.dateFrom;
   }

   public final DateTime getDateTo() {
      return this.dateTo;
   }

   public final FragmentManager getFm() {
      return this.fragmentManager;
   }

   /**
    * Order against dateTo is not checked here; ShowCalendarAction moves an inverted start before
    * opening the picker.
    */
   public final void setDateFrom(DateTime value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.dateFrom = value;
      this.updateUi();
   }

   public final void setDateTo(DateTime value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.dateTo = value;
      this.updateUi();
   }

   public final void setFm(FragmentManager manager) {
      this.fragmentManager = manager;
   }
}
