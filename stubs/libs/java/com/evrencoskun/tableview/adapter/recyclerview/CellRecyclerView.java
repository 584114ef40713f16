// Stand-in for TableView (not served by the registry), written from the app's calls.
package com.evrencoskun.tableview.adapter.recyclerview;

import android.content.Context;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView of the table: the rows (vertical) or the column headers (horizontal). */
public class CellRecyclerView extends RecyclerView {
    public CellRecyclerView(@NonNull Context context, int orientation) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context, orientation, false));
        setHasFixedSize(false);
        setNestedScrollingEnabled(orientation == RecyclerView.VERTICAL);
    }
}
