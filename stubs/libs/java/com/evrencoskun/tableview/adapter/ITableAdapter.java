// Stand-in for TableView (not served by the registry), written from the app's calls.
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

/** What a table adapter provides: view types, holders and binding of cells and headers. */
public interface ITableAdapter<CH, RH, C> {
    int getColumnHeaderItemViewType(int position);
    int getRowHeaderItemViewType(int position);
    int getCellItemViewType(int position);
    View getCornerView();
    @NonNull AbstractViewHolder onCreateCellViewHolder(@NonNull ViewGroup parent, int viewType);
    void onBindCellViewHolder(@NonNull AbstractViewHolder holder, C cellItemModel, int columnPosition, int rowPosition);
    @NonNull AbstractViewHolder onCreateColumnHeaderViewHolder(@NonNull ViewGroup parent, int viewType);
    void onBindColumnHeaderViewHolder(@NonNull AbstractViewHolder holder, CH columnHeaderItemModel, int columnPosition);
    @NonNull AbstractViewHolder onCreateRowHeaderViewHolder(@NonNull ViewGroup parent, int viewType);
    void onBindRowHeaderViewHolder(@NonNull AbstractViewHolder holder, RH rowHeaderItemModel, int rowPosition);
    @NonNull View onCreateCornerView(@NonNull ViewGroup parent);
    ITableView getTableView();
}
