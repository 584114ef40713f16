// Stand-in for TableView (not served by the registry), written from the app's calls.
package com.evrencoskun.tableview.adapter.recyclerview.holder;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Holder of one cell, column header or row header; its background shows the selection state. */
public abstract class AbstractViewHolder extends RecyclerView.ViewHolder {
    public enum SelectionState { SELECTED, UNSELECTED, SHADOWED }

    private SelectionState mSelectionState = SelectionState.UNSELECTED;

    public AbstractViewHolder(@NonNull View itemView) { super(itemView); }

    public void setSelected(@NonNull SelectionState selectionState) {
        mSelectionState = selectionState;
        itemView.setSelected(selectionState == SelectionState.SELECTED);
    }

    public boolean isSelected() { return mSelectionState == SelectionState.SELECTED; }
    public boolean isShadowed() { return mSelectionState == SelectionState.SHADOWED; }

    public void setBackgroundColor(int color) { itemView.setBackgroundColor(color); }

    public void onViewRecycled() {}
    public boolean onFailedToRecycleView() { return false; }
}
