/*
 * Handles a click on a column header position. It looks the header up in the adapter's current
 * items and, if one is found and it is sortable, asks the fragment's view model to sort by it. A
 * missing list, an empty list or an out-of-range index yields no header, so the click does
 * nothing.
 */
package app.reports.table;

import java.util.List;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.reports.tableflow.SortColumnAction;

import presentation.reportlist.ReportSelectionAdapter;

import app.chronology.report.ColumnHeader;

import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel;

public final class ColumnHeaderClickHandler extends Lambda implements Function1 {

    public final ReportSelectionAdapter adapter;

    public final TableReportFragment fragment;

    public ColumnHeaderClickHandler(final ReportSelectionAdapter adapter, final TableReportFragment owner) {
        super(1);
        this.adapter = adapter;
        this.fragment = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        final int index = ((Number) obj).intValue();

        final ReportSelectionAdapter adapter = this.adapter;
        // The items are read at click time, so the handler always sees the list most recently set
        // on the adapter.
        final List items = adapter.items;

        ColumnHeader columnHeader;
        // Bounds check: with 3 items, an index of 3 or -1 gives a null header instead of throwing.
        if (items != null && !items.isEmpty() && index >= 0 && index < adapter.items.size()) {
            columnHeader = (ColumnHeader) adapter.items.get(index);
        } else {
            columnHeader = null;
        }

        // Headers whose sortable flag is false are ignored in the same way as missing ones.
        final boolean z = columnHeader != null && columnHeader.sortable;
        if (z) {
            final TableReportFragment owner = this.fragment;
            final KProperty<?>[] kPropertyArr = TableReportFragment.propertyDelegates;
            final TableFlowViewModel viewModel = owner.getViewModel();

            viewModel.getClass();
            Intrinsics.checkNotNullParameter(columnHeader, "columnHeader");
            viewModel.sortColumn(columnHeader);
        }

        return Unit.INSTANCE;
    }
}
