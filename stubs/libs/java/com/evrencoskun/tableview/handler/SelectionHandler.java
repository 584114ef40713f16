// Stand-in for TableView (not served by the registry), written from the app's calls.
package com.evrencoskun.tableview.handler;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder.SelectionState;

/**
 * The selected row, column or cell. A selected cell shadows its row and column; a selected row
 * or column shadows its header's counterparts. Views are refreshed on every change.
 */
public class SelectionHandler {
    public static final int UNSELECTED_POSITION = -1;

    private final ITableView mTableView;
    private int mSelectedRowPosition = UNSELECTED_POSITION;
    private int mSelectedColumnPosition = UNSELECTED_POSITION;
    private boolean shadowEnabled = true;

    public SelectionHandler(@NonNull ITableView tableView) { mTableView = tableView; }

    public boolean isShadowEnabled() { return shadowEnabled; }
    public void setShadowEnabled(boolean enabled) { shadowEnabled = enabled; refresh(); }

    public int getSelectedRowPosition() { return mSelectedRowPosition; }
    public int getSelectedColumnPosition() { return mSelectedColumnPosition; }

    public void setSelectedRowPosition(int row) {
        mSelectedRowPosition = row;
        mSelectedColumnPosition = UNSELECTED_POSITION;
        refresh();
    }

    /**
     * This stub ignores the holder and only records the position before refreshing the adapter's
     * views; in TableView the holder is kept as the selected view and marked selected directly.
     */
    public void setSelectedRowPosition(AbstractViewHolder holder, int row) { setSelectedRowPosition(row); }

    public void setSelectedColumnPosition(int column) {
        mSelectedColumnPosition = column;
        mSelectedRowPosition = UNSELECTED_POSITION;
        refresh();
    }

    /**
     * As with rows, the holder is ignored here, while TableView keeps it and marks it as the
     * selected column header.
     */
    public void setSelectedColumnPosition(AbstractViewHolder holder, int column) { setSelectedColumnPosition(column); }

    public void setSelectedCellPositions(int column, int row) {
        mSelectedColumnPosition = column;
        mSelectedRowPosition = row;
        refresh();
    }

    /**
     * The holder is ignored here too, while TableView keeps it as the selected cell view.
     */
    public void setSelectedCellPositions(AbstractViewHolder holder, int column, int row) { setSelectedCellPositions(column, row); }

    public void clearSelection() {
        mSelectedRowPosition = UNSELECTED_POSITION;
        mSelectedColumnPosition = UNSELECTED_POSITION;
        refresh();
    }

    private boolean cellMode() { return mSelectedRowPosition != UNSELECTED_POSITION && mSelectedColumnPosition != UNSELECTED_POSITION; }

    public boolean isCellSelected(int column, int row) { return cellMode() && column == mSelectedColumnPosition && row == mSelectedRowPosition; }
    public boolean isRowSelected(int row) { return !cellMode() && row == mSelectedRowPosition; }
    public boolean isColumnSelected(int column) { return !cellMode() && column == mSelectedColumnPosition; }
    public boolean isAnyColumnSelected() { return mSelectedColumnPosition != UNSELECTED_POSITION && mSelectedRowPosition == UNSELECTED_POSITION; }

    public SelectionState getCellSelectionState(int column, int row) {
        if (isCellSelected(column, row) || isRowSelected(row) || isColumnSelected(column)) return SelectionState.SELECTED;
        if (shadowEnabled && cellMode() && (row == mSelectedRowPosition || column == mSelectedColumnPosition)) return SelectionState.SHADOWED;
        return SelectionState.UNSELECTED;
    }

    public SelectionState getRowSelectionState(int row) {
        if (isRowSelected(row)) return SelectionState.SELECTED;
        if (shadowEnabled && row == mSelectedRowPosition) return SelectionState.SHADOWED;
        return SelectionState.UNSELECTED;
    }

    public SelectionState getColumnSelectionState(int column) {
        if (isColumnSelected(column)) return SelectionState.SELECTED;
        if (shadowEnabled && column == mSelectedColumnPosition) return SelectionState.SHADOWED;
        return SelectionState.UNSELECTED;
    }

    /** Gives the holder the state's background colour, unless the table ignores selection colours. */
    public void applyState(AbstractViewHolder holder, SelectionState state) {
        holder.setSelected(state);
        if (mTableView.isIgnoreSelectionColors()) return;
        int color = state == SelectionState.SELECTED ? mTableView.getSelectedColor()
            : state == SelectionState.SHADOWED ? mTableView.getShadowColor() : mTableView.getUnSelectedColor();
        holder.setBackgroundColor(color);
    }

    /** Gives every holder on screen in [recyclerView] the state and, unless the table ignores selection colours, the colour. */
    public void changeSelectionOfRecyclerView(CellRecyclerView recyclerView, @NonNull SelectionState selectionState, @ColorInt int backgroundColor) {
        if (recyclerView == null) return;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (!(viewHolder instanceof AbstractViewHolder)) continue;
            AbstractViewHolder holder = (AbstractViewHolder) viewHolder;
            holder.setSelected(selectionState);
            if (!mTableView.isIgnoreSelectionColors()) holder.setBackgroundColor(backgroundColor);
        }
    }

    private void refresh() {
        if (mTableView.getAdapter() != null) mTableView.getAdapter().refreshViews();
    }
}
