/*
 * Chart selection listener that turns a tapped chart point into a date and publishes it to the
 * details screen's dates view model. The highlight's x value indexes the chart's entries, and that
 * entry's date is written into selectedDate. Clearing the selection does nothing, so the last
 * picked date stays.
 */
package dashboard.details;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.dashboard.model.DashboardChart;

import org.joda.time.DateTime;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import com.github.mikephil.charting.data.Entry;

public final class DateSelectionHandler implements OnChartValueSelectedListener {
    public final DashboardChart data;
    public final DashboardDetailsFragment viewModel;

    @Override
    public final void onValueSelected(Entry e, com.github.mikephil.charting.highlight.Highlight h) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(h, "h");
        DashboardDetailsFragment dashboardDetailsFragment = this.viewModel;
        KProperty<Object>[] kPropertyArr = DashboardDetailsFragment.delegatedProperties;
        DatesViewModel datesViewModel = dashboardDetailsFragment.getDetailsViewModel();
        // The x value is truncated to an int index, e.g. x 3.0 picks entries[3]; an x past the end
        // of the list throws.
        DateTime date = this.data.entries.get((int) h.getX()).date;
        MutableStateFlow selectedDate = datesViewModel.selectedDate;
        Object value;
        // Compare-and-set retry loop; the new date does not depend on the old value, so it
        // normally succeeds on the first pass.
        do {
            value = selectedDate.getValue();
        } while (!selectedDate.compareAndSet(value, date));
    }

    @Override
    public final void onNothingSelected() {
    }

    public DateSelectionHandler(DashboardDetailsFragment dashboardDetailsFragment, DashboardChart dashboardChart) {
        this.viewModel = dashboardDetailsFragment;
        this.data = dashboardChart;
    }
}
