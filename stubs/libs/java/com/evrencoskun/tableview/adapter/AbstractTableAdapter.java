// Stand-in for TableView (not served by the registry), written from the app's calls.
package com.evrencoskun.tableview.adapter;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.evrencoskun.tableview.ITableView;
import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.handler.SelectionHandler;
import com.evrencoskun.tableview.listener.ITableViewListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds the column headers, row headers and cell rows, and feeds the table's RecyclerViews:
 * one horizontal list of column headers and one vertical list of rows (row header + cells).
 * Column widths grow to the widest view seen in each column. The create/bind methods default to
 * plain TextViews showing String.valueOf(item); subclasses override them with their own holders.
 */
public abstract class AbstractTableAdapter<CH, RH, C> implements ITableAdapter<CH, RH, C> {
    protected List<CH> mColumnHeaderItems = new ArrayList<>();
    protected List<RH> mRowHeaderItems = new ArrayList<>();
    protected List<List<C>> mCellItems = new ArrayList<>();
    protected ITableView mTableView;
    private View mCornerView;
    /** Index 0: row header column; index c + 1: column c. */
    private int[] mWidths = new int[1];
    private boolean mRefreshPosted = false;
    private final HeaderAdapter mHeaderAdapter = new HeaderAdapter();
    private final RowsAdapter mRowsAdapter = new RowsAdapter();

    public void setTableView(@NonNull TableView tableView) { mTableView = tableView; }
    @Override public ITableView getTableView() { return mTableView; }

    public RecyclerView.Adapter<?> getColumnHeaderRecyclerViewAdapter() { return mHeaderAdapter; }
    /**
     * There is no row header adapter here, unlike the library's getRowHeaderRecyclerViewAdapter;
     * RowsAdapter binds each row header as the first view of its own row.
     */
    public RecyclerView.Adapter<?> getCellRecyclerViewAdapter() { return mRowsAdapter; }

    public void setColumnHeaderItems(List<CH> items) { mColumnHeaderItems = items == null ? new ArrayList<CH>() : items; notifyDataSetChanged(); }
    public void setRowHeaderItems(List<RH> items) { mRowHeaderItems = items == null ? new ArrayList<RH>() : items; notifyDataSetChanged(); }
    public void setCellItems(List<List<C>> items) { mCellItems = items == null ? new ArrayList<List<C>>() : items; notifyDataSetChanged(); }

    public void setAllItems(List<CH> columnHeaderItems, List<RH> rowHeaderItems, List<List<C>> cellItems) {
        mColumnHeaderItems = columnHeaderItems == null ? new ArrayList<CH>() : columnHeaderItems;
        mRowHeaderItems = rowHeaderItems == null ? new ArrayList<RH>() : rowHeaderItems;
        mCellItems = cellItems == null ? new ArrayList<List<C>>() : cellItems;
        mWidths = new int[columnCount() + 1];
        if (mTableView != null) mTableView.getSelectionHandler().clearSelection();
        notifyDataSetChanged();
    }

    public List<CH> getColumnHeaderItems() { return mColumnHeaderItems; }
    public List<RH> getRowHeaderItems() { return mRowHeaderItems; }
    public List<List<C>> getCellItems() { return mCellItems; }

    public CH getColumnHeaderItem(int position) {
        return position < 0 || position >= mColumnHeaderItems.size() ? null : mColumnHeaderItems.get(position);
    }

    public RH getRowHeaderItem(int position) {
        return position < 0 || position >= mRowHeaderItems.size() ? null : mRowHeaderItems.get(position);
    }

    public List<C> getCellRowItems(int rowPosition) {
        return rowPosition < 0 || rowPosition >= mCellItems.size() ? null : mCellItems.get(rowPosition);
    }

    public C getCellItem(int columnPosition, int rowPosition) {
        List<C> row = getCellRowItems(rowPosition);
        return row == null || columnPosition < 0 || columnPosition >= row.size() ? null : row.get(columnPosition);
    }

    public List<C> getCellColumnItems(int columnPosition) {
        List<C> column = new ArrayList<>();
        for (List<C> row : mCellItems) column.add(columnPosition < row.size() ? row.get(columnPosition) : null);
        return column;
    }

    private int columnCount() {
        int n = mColumnHeaderItems.size();
        for (List<C> row : mCellItems) n = Math.max(n, row == null ? 0 : row.size());
        return n;
    }

    private int rowCount() { return Math.max(mRowHeaderItems.size(), mCellItems.size()); }

    @Override public int getColumnHeaderItemViewType(int position) { return 0; }
    @Override public int getRowHeaderItemViewType(int position) { return 0; }
    @Override public int getCellItemViewType(int position) { return 0; }

    @Override
    public View getCornerView() { return mCornerView; }

    /** Creates (once) the view over the row headers' column. */
    public View getOrCreateCornerView(@NonNull ViewGroup parent) {
        if (mCornerView == null) mCornerView = onCreateCornerView(parent);
        return mCornerView;
    }

    @NonNull @Override
    public View onCreateCornerView(@NonNull ViewGroup parent) { return new View(parent.getContext()); }

    @NonNull @Override
    public AbstractViewHolder onCreateCellViewHolder(@NonNull ViewGroup parent, int viewType) { return textHolder(parent); }
    @Override
    public void onBindCellViewHolder(@NonNull AbstractViewHolder holder, C cellItemModel, int columnPosition, int rowPosition) { bindText(holder, cellItemModel); }
    @NonNull @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(@NonNull ViewGroup parent, int viewType) { return textHolder(parent); }
    @Override
    public void onBindColumnHeaderViewHolder(@NonNull AbstractViewHolder holder, CH columnHeaderItemModel, int columnPosition) { bindText(holder, columnHeaderItemModel); }
    @NonNull @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(@NonNull ViewGroup parent, int viewType) { return textHolder(parent); }
    @Override
    public void onBindRowHeaderViewHolder(@NonNull AbstractViewHolder holder, RH rowHeaderItemModel, int rowPosition) { bindText(holder, rowHeaderItemModel); }

    private static final class TextHolder extends AbstractViewHolder {
        TextHolder(TextView view) { super(view); }
    }

    private static AbstractViewHolder textHolder(ViewGroup parent) {
        TextView text = new TextView(parent.getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, parent.getResources().getDisplayMetrics());
        text.setPadding(pad, pad / 2, pad, pad / 2);
        return new TextHolder(text);
    }

    private static void bindText(AbstractViewHolder holder, Object item) {
        if (holder.itemView instanceof TextView) ((TextView) holder.itemView).setText(item == null ? "" : String.valueOf(item));
    }

    /** All data changed: rebinds headers and rows. */
    public void notifyDataSetChanged() {
        if (mWidths.length < columnCount() + 1) {
            int[] widths = new int[columnCount() + 1];
            System.arraycopy(mWidths, 0, widths, 0, mWidths.length);
            mWidths = widths;
        }
        mHeaderAdapter.notifyDataSetChanged();
        mRowsAdapter.notifyDataSetChanged();
    }

    /** Rebinds what is shown, e.g. after the selection changed. */
    public void refreshViews() {
        mHeaderAdapter.notifyItemRangeChanged(0, mHeaderAdapter.getItemCount());
        mRowsAdapter.notifyItemRangeChanged(0, mRowsAdapter.getItemCount());
    }

    // ---- sizing -------------------------------------------------------------------------------

    /** Measures a bound view; when it is wider than its column, the column grows and views are refreshed. */
    private void fitWidth(View view, int index) {
        // Here the adapter fits column widths itself: it measures each bound view with no limit
        // and widens that whole column to the widest view seen. Widths only grow until setAllItems
        // resets them, and an index past mWidths is skipped. In the library, the table's layout
        // managers fit the widths instead.
        if (index >= mWidths.length) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        int width = view.getMeasuredWidth();
        if (width > mWidths[index]) {
            mWidths[index] = width;
            postRefresh(view);
        }
        if (lp != null && lp.width != mWidths[index]) {
            lp.width = mWidths[index];
            view.setLayoutParams(lp);
        }
    }

    private void postRefresh(View anyView) {
        if (mRefreshPosted) return;
        mRefreshPosted = true;
        anyView.post(() -> {
            mRefreshPosted = false;
            View corner = mCornerView;
            if (corner != null && corner.getLayoutParams() != null) {
                corner.getLayoutParams().width = mWidths[0];
                corner.requestLayout();
            }
            refreshViews();
        });
    }

    public int getRowHeaderWidth() { return mWidths[0]; }

    // ---- clicks -------------------------------------------------------------------------------

    private ITableViewListener listener() { return mTableView == null ? null : mTableView.getTableViewListener(); }
    private SelectionHandler selection() { return mTableView == null ? null : mTableView.getSelectionHandler(); }
    private boolean colors() { return mTableView != null && !mTableView.isIgnoreSelectionColors(); }

    private void onCellClick(AbstractViewHolder holder) {
        int column = column(holder), row = row(holder);
        if (colors()) selection().setSelectedCellPositions(holder, column, row);
        if (listener() != null) listener().onCellClicked(holder, column, row);
    }

    private void onColumnHeaderClick(AbstractViewHolder holder) {
        int column = column(holder);
        if (colors()) selection().setSelectedColumnPosition(holder, column);
        if (listener() != null) listener().onColumnHeaderClicked(holder, column);
    }

    private void onRowHeaderClick(AbstractViewHolder holder) {
        int row = row(holder);
        if (colors()) selection().setSelectedRowPosition(holder, row);
        if (listener() != null) listener().onRowHeaderClicked(holder, row);
    }

    /** Column and row each holder is bound to. */
    private final Map<AbstractViewHolder, int[]> mPositions = new WeakHashMap<>();

    private void place(AbstractViewHolder holder, int column, int row) { mPositions.put(holder, new int[]{column, row}); }
    private int column(AbstractViewHolder holder) { int[] p = mPositions.get(holder); return p == null ? -1 : p[0]; }
    private int row(AbstractViewHolder holder) { int[] p = mPositions.get(holder); return p == null ? -1 : p[1]; }

    // ---- RecyclerView adapters ----------------------------------------------------------------

    private final class HeaderAdapter extends RecyclerView.Adapter<AbstractViewHolder> {
        @Override public int getItemCount() { return mColumnHeaderItems.size(); }
        @Override public int getItemViewType(int position) { return getColumnHeaderItemViewType(position); }

        @NonNull @Override
        public AbstractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            AbstractViewHolder holder = onCreateColumnHeaderViewHolder(parent, viewType);
            holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.itemView.setOnClickListener(v -> onColumnHeaderClick(holder));
            holder.itemView.setOnLongClickListener(v -> {
                ITableViewListener l = listener();
                if (l != null) l.onColumnHeaderLongPressed(holder, column(holder));
                return l != null;
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull AbstractViewHolder holder, int position) {
            place(holder, position, -1);
            onBindColumnHeaderViewHolder(holder, getColumnHeaderItem(position), position);
            if (selection() != null) selection().applyState(holder, selection().getColumnSelectionState(position));
            fitWidth(holder.itemView, position + 1);
        }

        @Override public void onViewRecycled(@NonNull AbstractViewHolder holder) { holder.onViewRecycled(); }
        @Override public boolean onFailedToRecycleView(@NonNull AbstractViewHolder holder) { return holder.onFailedToRecycleView(); }
    }

    private static final class RowHolder extends RecyclerView.ViewHolder {
        final LinearLayout layout;
        AbstractViewHolder header;
        int headerType;
        final List<AbstractViewHolder> cells = new ArrayList<>();
        final List<Integer> cellTypes = new ArrayList<>();

        RowHolder(LinearLayout layout) {
            super(layout);
            this.layout = layout;
        }
    }

    private final class RowsAdapter extends RecyclerView.Adapter<RowHolder> {
        @Override public int getItemCount() { return rowCount(); }

        @NonNull @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout layout = new LinearLayout(parent.getContext());
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RowHolder(layout);
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int row) {
            LinearLayout layout = holder.layout;
            int headerType = getRowHeaderItemViewType(row);
            if (holder.header == null || holder.headerType != headerType) {
                if (holder.header != null) layout.removeView(holder.header.itemView);
                AbstractViewHolder header = onCreateRowHeaderViewHolder(layout, headerType);
                header.itemView.setOnClickListener(v -> onRowHeaderClick(header));
                header.itemView.setOnLongClickListener(v -> {
                    ITableViewListener l = listener();
                    if (l != null) l.onRowHeaderLongPressed(header, row(header));
                    return l != null;
                });
                layout.addView(header.itemView, 0, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                holder.header = header;
                holder.headerType = headerType;
            }
            place(holder.header, -1, row);
            onBindRowHeaderViewHolder(holder.header, getRowHeaderItem(row), row);
            if (selection() != null) selection().applyState(holder.header, selection().getRowSelectionState(row));
            fitWidth(holder.header.itemView, 0);

            List<C> items = getCellRowItems(row);
            int count = items == null ? 0 : items.size();
            for (int column = 0; column < count; column++) {
                int type = getCellItemViewType(column);
                AbstractViewHolder cell = column < holder.cells.size() ? holder.cells.get(column) : null;
                if (cell == null || holder.cellTypes.get(column) != type) {
                    AbstractViewHolder created = onCreateCellViewHolder(layout, type);
                    created.itemView.setOnClickListener(v -> onCellClick(created));
                    created.itemView.setOnLongClickListener(v -> {
                        ITableViewListener l = listener();
                        if (l != null) l.onCellLongPressed(created, column(created), row(created));
                        return l != null;
                    });
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    if (cell != null) {
                        layout.removeView(cell.itemView);
                        holder.cells.set(column, created);
                        holder.cellTypes.set(column, type);
                    } else {
                        holder.cells.add(created);
                        holder.cellTypes.add(type);
                    }
                    layout.addView(created.itemView, column + 1, lp);
                    cell = created;
                }
                place(cell, column, row);
                onBindCellViewHolder(cell, items.get(column), column, row);
                if (selection() != null) selection().applyState(cell, selection().getCellSelectionState(column, row));
                fitWidth(cell.itemView, column + 1);
            }
            while (holder.cells.size() > count) {
                AbstractViewHolder extra = holder.cells.remove(holder.cells.size() - 1);
                holder.cellTypes.remove(holder.cellTypes.size() - 1);
                layout.removeView(extra.itemView);
            }
        }

        @Override
        public void onViewRecycled(@NonNull RowHolder holder) {
            if (holder.header != null) holder.header.onViewRecycled();
            for (AbstractViewHolder cell : holder.cells) cell.onViewRecycled();
        }
    }
}
