/*
 * Routes TableView gestures to three callbacks and to the adapter. Cell clicks go to
 * onRangeChanged, column header clicks pass the holder and column to onItemChanged, and row header
 * clicks pass the row to onIndexChanged. Long presses on a cell or a column header clear the
 * adapter's selection. Double clicks and row header long presses do nothing.
 */
package presentation.reportlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.recyclerview.widget.RecyclerView;

import app.chronology.holders.ReportViewHolder;
import app.ui.sheet.TableColumnClickListener;
import app.ui.sheet.TableRowSelectListener;
import app.ui.sheet.TableRowSelectWrapper;

import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import kotlin.Unit;

import com.evrencoskun.tableview.listener.ITableViewListener;

public final class ReportSelectionListener implements ITableViewListener {
    /**
     * Used only to call clearSelection on long presses.
     */
    public final ReportSelectionAdapter adapter;
    public final Function1<Integer, Unit> onIndexChanged;
    public final Function2<ReportViewHolder, Integer, Unit> onItemChanged;
    public final Function2<Integer, Integer, Unit> onRangeChanged;

    /**
     * The names differ from the parameter types: the row listener (row, column) becomes
     * onRangeChanged, the row wrapper becomes onIndexChanged and the column listener becomes onItemChanged.
     */
    public ReportSelectionListener(ReportSelectionAdapter reportSelectionAdapter, TableRowSelectWrapper tableRowSelectWrapper, TableRowSelectListener tableRowSelectListener, TableColumnClickListener tableColumnClickListener) {
        this.adapter = reportSelectionAdapter;
        this.onRangeChanged = tableRowSelectListener;
        this.onIndexChanged = tableRowSelectWrapper;
        this.onItemChanged = tableColumnClickListener;
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void onCellClicked(RecyclerView.ViewHolder holder, int i, int i2) {
        // The library passes the column first and the row second; they are swapped here so the
        // callback gets the row first. A click on column 2 of row 5 calls onRangeChanged(5, 2).
        this.onRangeChanged.invoke(Integer.valueOf(i2), Integer.valueOf(i));
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void onCellLongPressed(RecyclerView.ViewHolder holder, int column, int row) {
        // Both long presses (cell and column header) clear the adapter's whole selection, whichever holder is given.
        this.adapter.clearSelection();
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void onCellDoubleClicked(RecyclerView.ViewHolder viewHolder, int column, int row) {
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void onColumnHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int column) {
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void onColumnHeaderClicked(RecyclerView.ViewHolder holder, int i) {
        // The cast requires column header holders to be ReportViewHolder, which is what the
        // adapter's onCreateColumnHeaderViewHolder creates.
        this.onItemChanged.invoke((ReportViewHolder) holder, Integer.valueOf(i));
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void onColumnHeaderLongPressed(RecyclerView.ViewHolder holder, int column) {
        this.adapter.clearSelection();
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void onRowHeaderLongPressed(RecyclerView.ViewHolder holder, int row) {
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void onRowHeaderClicked(RecyclerView.ViewHolder holder, int i) {
        // Only the row position is passed on; the holder is ignored.
        this.onIndexChanged.invoke(Integer.valueOf(i));
    }

    @Override // com.evrencoskun.tableview.listener.ITableViewListener
    public final void onRowHeaderDoubleClicked(RecyclerView.ViewHolder viewHolder, int row) {
    }
}
