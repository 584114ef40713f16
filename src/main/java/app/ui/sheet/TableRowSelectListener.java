/*
 * Handles a row click in a TableView. It clears the adapter's selection, marks the clicked row as
 * selected, then passes the row index to the page number handler.
 */
package app.ui.sheet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import com.evrencoskun.tableview.TableView;

import kotlin.Unit;

import app.reports.table.PageNumberHandler;

import presentation.reportlist.ReportSelectionAdapter;

public final class TableRowSelectListener extends Lambda implements Function2 {
    public final ReportSelectionAdapter adapter;
    public final Function1<Integer, Unit> onRowSelected;
    public final TableView table;

    public TableRowSelectListener(ReportSelectionAdapter reportSelectionAdapter, TableView tableView, PageNumberHandler pageNumberHandler) {
        super(2);
        this.adapter = reportSelectionAdapter;
        this.table = tableView;
        this.onRowSelected = pageNumberHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the row index; the second is converted with intValue but not used.
        int iIntValue = ((Number) obj).intValue();
        ((Number) obj2).intValue();
        this.adapter.clearSelection();
        // This runs after clearSelection so the row marked here is not cleared by it.
        this.table.setSelectedRow(iIntValue);
        this.onRowSelected.invoke(Integer.valueOf(iIntValue));
        return Unit.INSTANCE;
    }
}
