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
    public final int a(int i) {
        return i;
    }

    @Override // com.evrencoskun.tableview.adapter.AbstractTableAdapter
    public final int b(int i) {
        return i;
    }

    @Override // com.evrencoskun.tableview.adapter.AbstractTableAdapter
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
        SelectionHandler selectionHandler = j.getSelectionHandler();
        selectionHandler.c(selectionHandler.a, false);
        CellRecyclerView headerView = selectionHandler.e;
        com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder.SelectionState unselected = com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder.SelectionState.UNSELECTED;
        selectionHandler.a(headerView, unselected, selectionHandler.c.getUnSelectedColor());
        selectionHandler.h();
        selectionHandler.b(selectionHandler.b, false);
        selectionHandler.a(selectionHandler.f, unselected, selectionHandler.c.getUnSelectedColor());
        // Both indices are reset to -1 only after the unselect calls, because those calls use the
        // old values.
        j.getSelectionHandler().b = -1;
        j.getSelectionHandler().a = -1;
    }
}
