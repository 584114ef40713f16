// Stand-in for TableView (not served by the registry), written from the app's calls.
package com.evrencoskun.tableview;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView;
import com.evrencoskun.tableview.handler.SelectionHandler;
import com.evrencoskun.tableview.listener.ITableViewListener;

/**
 * Unlike the library's ITableView, this stub has no getRowHeaderRecyclerView.
 */
public interface ITableView {
    AbstractTableAdapter<?, ?, ?> getAdapter();
    ITableViewListener getTableViewListener();
    SelectionHandler getSelectionHandler();
    CellRecyclerView getCellRecyclerView();
    CellRecyclerView getColumnHeaderRecyclerView();
    boolean isIgnoreSelectionColors();
    int getSelectedColor();
    int getUnSelectedColor();
    int getShadowColor();
    void setSelectedRow(int row);
    void setSelectedColumn(int column);
    void setSelectedCell(int column, int row);
}
