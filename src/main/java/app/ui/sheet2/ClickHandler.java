/*
 * A single click listener that switches on kind to run one of five unrelated actions, with first
 * and second holding the two captured values that action needs. Kind 0 turns a Period chip into a
 * date range on a DateRangeView. Kind 1 passes a unit to a UnitLabelAdapter callback, and kind 2
 * rebinds a dashboard bar chart. Kind 3 stores a tapped date in the chronology view model, and any
 * other kind navigates to unit video details. The objects passed in must match the kind, since
 * each branch casts them without checking.
 */
package app.ui.sheet2;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;
import utils.FlowNavigationKt;
import navigation2.RouterNavigationKt;
import com.github.mikephil.charting.charts.BarChart;
import video.grid.UnitVideoGridFragment;
import app.map4.UnitLabelAdapter;
import kohii.v1.core.Rebinder;
import app.navigation.UnitVideoDetailsDestination;
import chronology.ChronologyFragment;
import app.dashboard2.DashboardChartItem;
import app.maps.Period;
import chart.ChartBinder;
import app.calendar.DateItem;
import ru.fennenia.skif.databinding.ItemDashboardChartBinding;
import ru.fennenia.skif.features.units_feature.presentation.details.chronology.ChronologyViewModel;
import ru.fennenia.skif.model.ARUnit;
import kotlin.NoWhenBranchMatchedException;
import org.joda.time.DateTime;
import org.joda.time.DateTime;

public final class ClickHandler implements View.OnClickListener {
   /**
    * Selects the branch in onClick; every value other than 0 to 3 takes the video-navigation
    * branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public ClickHandler(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public void onClick(View view) {
      switch(this.kind) {
      case 0: {
         Period period = (Period)this.first;
         DateRangeView rangeView = (DateRangeView)this.second;
         Intrinsics.checkNotNullParameter(period, "$period");
         Intrinsics.checkNotNullParameter(rangeView, "this$0");
         // Both ends are derived from this single instant. For example, a WEEK chip tapped on
         // Wednesday at 14:30 gives Monday 00:00 of that week to Wednesday 14:30.
         DateTime now = new DateTime();
         DateTime to;
         switch(period) {
         case YESTERDAY:
            // Only YESTERDAY ends before the click, at the last millisecond of the previous day;
            // the other periods end at the moment of the click.
            to = now.minusDays(1).withTime(23, 59, 59, 999);
            break;
         default:
            to = now;
            break;
         }

         DateTime from;
         // Only these four periods are handled. DateRangeView adds a chip for every Period value,
         // so a new value clicked here throws NoWhenBranchMatchedException.
         switch(period) {
         case YESTERDAY:
            from = now.minusDays(1).withTime(0, 0, 0, 0);
            break;
         case TODAY:
            from = now.withTime(0, 0, 0, 0);
            break;
         case WEEK:
            from = now.withDayOfWeek(org.joda.time.DateTimeConstants.MONDAY).withTimeAtStartOfDay();
            break;
         case MONTH:
            from = now.withDayOfMonth(1).withTimeAtStartOfDay();
            break;
         default:
            throw new NoWhenBranchMatchedException();
         }

         // Each setter redraws the view, so the labels briefly show the new start with the old
         // end.
         rangeView.setDateFrom(from);
         rangeView.setDateTo(to);
         return;
      }
      case 1: {
         ARUnit unit = (ARUnit)this.first;
         UnitLabelAdapter adapter = (UnitLabelAdapter)this.second;
         Intrinsics.checkNotNullParameter(adapter, "this$0");
         // A null unit is ignored and never reaches the adapter's selection callback.
         if (unit != null) {
            adapter.onUnitSelected.invoke(unit);
         }
         return;
      }
      case 2: {
         DashboardChartItem item = (DashboardChartItem)this.first;
         ItemDashboardChartBinding binding = (ItemDashboardChartBinding)this.second;
         Intrinsics.checkNotNullParameter(item, "this$0");
         Intrinsics.checkNotNullParameter(binding, "$binding");
         ChartBinder listener = item.selectionListener;
         // With no selection listener the click does nothing; otherwise the item's chart data is
         // bound onto this holder's bar chart.
         if (listener != null) {
            BarChart chart = binding.chart;
            Intrinsics.checkNotNullExpressionValue(chart, "binding.barChart");
            listener.bind(item.chartData, chart);
         }
         return;
      }
      case 3: {
         ChronologyFragment fragment = (ChronologyFragment)this.first;
         AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder)this.second;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegateViewBinding");
         ChronologyViewModel model = fragment.getViewModel();
         DateTime date = ((DateItem)holder.getItem()).date;
         Intrinsics.checkNotNullParameter(date, "date");
         MutableStateFlow state = model.selectedDate;
         Object current;
         // Replaces whatever the state flow holds with the tapped date. compareAndSet fails only
         // if another writer changed the value between the read and the set, so the loop ends once
         // the write lands.
         do {
            current = state.getValue();
         } while (!state.compareAndSet(current, date));
         return;
      }
      default: {
         Rebinder unit = (Rebinder)this.first;
         UnitVideoGridFragment fragment = (UnitVideoGridFragment)this.second;
         Intrinsics.checkNotNullParameter(fragment, "this$0");
         // A null first value skips navigation.
         if (unit != null) {
            RouterNavigationKt.navigate(FlowNavigationKt.navigator(fragment), new UnitVideoDetailsDestination(unit), true);
         }
         return;
      }
      }
   }
}
