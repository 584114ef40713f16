package presentation.reportlist;

import app.chronology.report.Cell;
import app.chronology.report.ColumnHeader;
import app.chronology.report.RowHeader;

import java.util.ArrayList;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;

import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView;

import com.evrencoskun.tableview.handler.SelectionHandler;

public final class ReportSelectionAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {
    public final ArrayList items;

    @Override // com.evrencoskun.tableview.adapter.AbstractTableAdapter
    public final int getColumnHeaderItemViewType(int i) {
        return i;
    }

    @Override // com.evrencoskun.tableview.adapter.AbstractTableAdapter
    public final int getRowHeaderItemViewType(int i) {
        return i;
    }

    // Not a member of the library's adapter: nothing calls it.
    public final void c() {
    }

    public ReportSelectionAdapter() {
        new ArrayList();
        this.items = new ArrayList();
    }

    /**
     * The old indices a and b are still read by the unselect calls below.
     */
    public final void clearSelection() {
        SelectionHandler selectionHandler = getTableView().getSelectionHandler();
        selectionHandler.setSelectedRowPosition(SelectionHandler.UNSELECTED_POSITION);
        CellRecyclerView headerView = getTableView().getColumnHeaderRecyclerView();
        com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder.SelectionState unselected = com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder.SelectionState.UNSELECTED;
        selectionHandler.changeSelectionOfRecyclerView(headerView, unselected, getTableView().getUnSelectedColor());
        selectionHandler.clearSelection();
        selectionHandler.setSelectedColumnPosition(SelectionHandler.UNSELECTED_POSITION);
        selectionHandler.changeSelectionOfRecyclerView(getTableView().getCellRecyclerView(), unselected, getTableView().getUnSelectedColor());
        // Both indices are reset to -1 only after the unselect calls, because those calls use the
        // old values.
        getTableView().getSelectionHandler().setSelectedColumnPosition(SelectionHandler.UNSELECTED_POSITION);
        getTableView().getSelectionHandler().setSelectedRowPosition(SelectionHandler.UNSELECTED_POSITION);
    }
}
