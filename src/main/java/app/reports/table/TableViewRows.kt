package app.reports.table

import com.evrencoskun.tableview.TableView
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView

/**
 * The list holding the row headers. This TableView keeps each row header at the start of its row,
 * so the row headers scroll in the cell list itself.
 */
val TableView.rowHeaderRecyclerView: CellRecyclerView
    get() = cellRecyclerView
