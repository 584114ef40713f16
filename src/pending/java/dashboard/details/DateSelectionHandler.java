package dashboard.details;

import ak.s1_2;

import app.dashboard.model.DashboardChart;

import calendar.CalendarDate;

import e8.d_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import z7.m_2;

/**
 * Stores the date of the chart entry at index h.a into DatesViewModel.selectedDate.
 */
public final class DateSelectionHandler implements d_2 {
    public final DashboardChart data;
    public final DashboardDetailsFragment viewModel;

    @Override
    public final void a(m_2 e, b8.d_2 h) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intrinsics.checkNotNullParameter(h, "h");
        DashboardDetailsFragment dashboardDetailsFragment = this.viewModel;
        KProperty<Object>[] kPropertyArr = DashboardDetailsFragment.delegatedProperties;
        DatesViewModel datesViewModel = (DatesViewModel) dashboardDetailsFragment.detailsViewModel.getValue();
        CalendarDate date = this.data.entries.get((int) h.a).date;
        s1_2 selectedDate = datesViewModel.selectedDate;
        Object value;
        // Re-reads the value and retries until b returns true. The new date never depends on the
        // old value.
        do {
            value = selectedDate.getValue();
        } while (!selectedDate.b(value, date));
    }

    /**
     * Does nothing, so the stored date only changes through a.
     */
    @Override
    public final void b() {
    }

    public DateSelectionHandler(DashboardDetailsFragment dashboardDetailsFragment, DashboardChart dashboardChart) {
        this.viewModel = dashboardDetailsFragment;
        this.data = dashboardChart;
    }
}
