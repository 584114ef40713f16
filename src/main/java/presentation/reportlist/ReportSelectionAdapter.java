/*
 * TableView adapter for a report table. Column headers are inflated from a binding and carry a
 * sort arrow, while row headers and cells show display text in ReportTextViewHolder. The items
 * list holds callbacks that ItemClickNotifier runs on a click, and ReportSelectionListener calls
 * clearSelection on long presses.
 */
package presentation.reportlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.chronology.holders.ReportViewHolder;
import app.chronology.report.Cell;
import app.chronology.report.ColumnHeader;
import app.chronology.report.RowHeader;

import java.util.ArrayList;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;

import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView;

import com.evrencoskun.tableview.handler.SelectionHandler;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import ru.fennenia.skif.databinding.ItemReportTableColumnHeaderBinding;

public final class ReportSelectionAdapter extends AbstractTableAdapter<ColumnHeader, RowHeader, Cell> {
    /**
     * ItemClickNotifier casts every element to Function0 and invokes it, so each entry added here
     * must be one.
     */
    public final ArrayList items;

    /**
     * Each column position is its own view type, so holders are recycled only for the same column
     * index.
     */
    @Override // com.evrencoskun.tableview.adapter.AbstractTableAdapter
    public final int getColumnHeaderItemViewType(int i) {
        return i;
    }

    /**
     * Row positions likewise serve as view types, one per row index.
     */
    @Override // com.evrencoskun.tableview.adapter.AbstractTableAdapter
    public final int getRowHeaderItemViewType(int i) {
        return i;
    }

    /** A column header: its name, with the arrow on the column the report is sorted by. */
    @Override // com.evrencoskun.tableview.adapter.AbstractTableAdapter
    public final AbstractViewHolder onCreateColumnHeaderViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToParent false because the RecyclerView attaches holder
        // views itself.
        return new ReportViewHolder(ItemReportTableColumnHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override // com.evrencoskun.tableview.adapter.AbstractTableAdapter
    public final void onBindColumnHeaderViewHolder(AbstractViewHolder holder, ColumnHeader columnHeader, int column) {
        // The cast relies on column header holders coming from onCreateColumnHeaderViewHolder
        // above.
        ItemReportTableColumnHeaderBinding binding = ((ReportViewHolder) holder).binding;
        binding.tvMain.setText(String.valueOf(columnHeader.toDisplayString()));
        // Pointing up for ascending, down for descending; no arrow on the other columns.
        binding.arrow.setVisibility(columnHeader.sortDesc == null ? View.GONE : View.VISIBLE);
        // Boolean.TRUE.equals avoids unboxing when sortDesc is null.
        binding.arrow.setRotation(Boolean.TRUE.equals(columnHeader.sortDesc) ? 180f : 0f);
    }

    /** A row header: the row's number in the report. */
    @Override // com.evrencoskun.tableview.adapter.AbstractTableAdapter
    public final AbstractViewHolder onCreateRowHeaderViewHolder(ViewGroup parent, int viewType) {
        return new ReportTextViewHolder(parent);
    }

    @Override // com.evrencoskun.tableview.adapter.AbstractTableAdapter
    public final void onBindRowHeaderViewHolder(AbstractViewHolder holder, RowHeader rowHeader, int row) {
        ((ReportTextViewHolder) holder).text.setText(String.valueOf(rowHeader.toDisplayString()));
    }

    /** A cell: its value as the report shows it. */
    @Override // com.evrencoskun.tableview.adapter.AbstractTableAdapter
    public final AbstractViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType) {
        return new ReportTextViewHolder(parent);
    }

    /**
     * A null cell is shown with no text instead of calling toDisplayString.
     */
    @Override // com.evrencoskun.tableview.adapter.AbstractTableAdapter
    public final void onBindCellViewHolder(AbstractViewHolder holder, Cell cell, int column, int row) {
        ((ReportTextViewHolder) holder).text.setText(cell == null ? "" : String.valueOf(cell.toDisplayString()));
    }

    // Not a member of the library's adapter: nothing calls it.
    public final void c() {
    }

    public ReportSelectionAdapter() {
        new ArrayList();
        // items starts empty; callbacks are added to it from outside.
        this.items = new ArrayList();
    }

    /**
     * Needs the adapter to be attached to a table view already, because every step goes through
     * getTableView. The steps reset the row position, redraw the header row as unselected, clear
     * the handler's selection, reset the column position, and redraw the cells as unselected, all
     * with the table's unselected colour. The last two lines then set both positions to unselected
     * once more.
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
        getTableView().getSelectionHandler().setSelectedColumnPosition(SelectionHandler.UNSELECTED_POSITION);
        getTableView().getSelectionHandler().setSelectedRowPosition(SelectionHandler.UNSELECTED_POSITION);
    }
}
