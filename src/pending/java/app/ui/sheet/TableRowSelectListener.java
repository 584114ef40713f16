package app.ui.sheet;

import functions.Function1;

import functions.Function2;

import runtime.Lambda;

import com.evrencoskun.tableview.TableView;

import lang.Unit;

import app.reports.table.PageNumberHandler;

import presentation.reportlist.ReportSelectionAdapter;

/**
 * Row click: clears the adapter selection, highlights the row, then reports the row index.
 */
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
        int iIntValue = ((Number) obj).intValue();
        ((Number) obj2).intValue();
        // Clearing first leaves only the newly clicked row selected.
        this.adapter.clearSelection();
        this.table.setSelectedRow(iIntValue);
        this.onRowSelected.invoke(Integer.valueOf(iIntValue));
        return Unit.INSTANCE;
    }
}
