/*
 * Turns a row position within the current page into an absolute row number, then navigates to a
 * ReportMapFragment for that row, wrapped in a FragmentScreen.
 */
package app.reports.table;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.github.terrakok.cicerone.androidx.FragmentScreen;
import screens.ReportMapFragment;
import utils.CommonExtensions;

import tablereport.TableReportState;

public final class PageNumberHandler extends Lambda implements Function1 {
    public final TableReportFragment fragment;

    public PageNumberHandler(final TableReportFragment owner) {
        super(1);
        this.fragment = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        final int position = ((Number) obj).intValue();

        final TableReportFragment owner = this.fragment;
        final KProperty<?>[] kPropertyArr = TableReportFragment.propertyDelegates;

        final TableReportState value = (TableReportState) owner.getViewModel().state.getValue();
        // Row = pageSize * currentPage + position. For example, pageSize 20, currentPage 2 and
        // position 5 give row 45, and page 0 covers rows 0 to 19.
        final int rowNumber = (value.pageSize * value.currentPage) + position;

        final ReportMapFragment reportMapFragment = new ReportMapFragment(rowNumber);
        CommonExtensions.router(this.fragment).navigate(FragmentScreen.Companion.invoke(null, true, reportMapFragment), true);
        return Unit.INSTANCE;
    }
}
