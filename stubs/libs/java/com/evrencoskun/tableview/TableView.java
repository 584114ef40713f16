// Stand-in for TableView (not served by the registry), written from the app's calls.
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.CellRecyclerView;
import com.evrencoskun.tableview.handler.SelectionHandler;
import com.evrencoskun.tableview.listener.ITableViewListener;

/**
 * A table: a header line (corner view + column headers) above a vertical list of rows, each row
 * being its row header followed by its cells. Both scroll together horizontally; the rows scroll
 * vertically under the header line. Row headers scroll horizontally with the cells (they are not
 * pinned at the left edge).
 */
public class TableView extends FrameLayout implements ITableView {
    private final CellRecyclerView mColumnHeaderRecyclerView;
    private final CellRecyclerView mCellRecyclerView;
    private final FrameLayout mCornerContainer;
    private final HorizontalScrollView mHorizontalScroll;
    private final SelectionHandler mSelectionHandler = new SelectionHandler(this);
    private final DividerItemDecoration mHorizontalSeparator;
    private AbstractTableAdapter<?, ?, ?> mAdapter;
    private ITableViewListener mTableViewListener;
    private int mSelectedColor = 0xFFE7E7E7;
    private int mUnSelectedColor = 0xFFFFFFFF;
    private int mShadowColor = 0xFFF2F2F2;
    private boolean mIgnoreSelectionColors = false;
    /**
     * Only horizontal separators exist here, while the library's TableView also offers vertical
     * ones.
     */
    private boolean mShowHorizontalSeparators = true;

    public TableView(@NonNull Context context) { this(context, null, 0); }
    public TableView(@NonNull Context context, @Nullable AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * The attributes go only to FrameLayout. The library's TableView reads its own XML attributes,
     * such as header sizes, colors and separators; this stub reads none, so the fixed defaults
     * above hold until a setter changes them.
     */
    public TableView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHorizontalScroll = new HorizontalScrollView(context);
        mHorizontalScroll.setFillViewport(true);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);

        LinearLayout headerLine = new LinearLayout(context);
        headerLine.setOrientation(LinearLayout.HORIZONTAL);
        mCornerContainer = new FrameLayout(context);
        headerLine.addView(mCornerContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mColumnHeaderRecyclerView = new CellRecyclerView(context, RecyclerView.HORIZONTAL);
        headerLine.addView(mColumnHeaderRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        column.addView(headerLine, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mCellRecyclerView = new CellRecyclerView(context, RecyclerView.VERTICAL);
        mHorizontalSeparator = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        mCellRecyclerView.addItemDecoration(mHorizontalSeparator);
        column.addView(mCellRecyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 0, 1f));

        mHorizontalScroll.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(mHorizontalScroll, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Connects the adapter: it fills the column headers, the rows and the corner. */
    public <CH, RH, C> void setAdapter(@Nullable AbstractTableAdapter<CH, RH, C> adapter) {
        mAdapter = adapter;
        mCornerContainer.removeAllViews();
        if (adapter == null) {
            mColumnHeaderRecyclerView.setAdapter(null);
            mCellRecyclerView.setAdapter(null);
            return;
        }
        adapter.setTableView(this);
        mColumnHeaderRecyclerView.setAdapter(adapter.getColumnHeaderRecyclerViewAdapter());
        mCellRecyclerView.setAdapter(adapter.getCellRecyclerViewAdapter());
        mCornerContainer.addView(adapter.getOrCreateCornerView(mCornerContainer),
            new FrameLayout.LayoutParams(adapter.getRowHeaderWidth() > 0 ? adapter.getRowHeaderWidth() : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override public AbstractTableAdapter<?, ?, ?> getAdapter() { return mAdapter; }

    public void setTableViewListener(@Nullable ITableViewListener listener) { mTableViewListener = listener; }
    @Override public ITableViewListener getTableViewListener() { return mTableViewListener; }

    @Override public SelectionHandler getSelectionHandler() { return mSelectionHandler; }
    @Override public CellRecyclerView getCellRecyclerView() { return mCellRecyclerView; }
    @Override public CellRecyclerView getColumnHeaderRecyclerView() { return mColumnHeaderRecyclerView; }

    @Override public void setSelectedRow(int row) { mSelectionHandler.setSelectedRowPosition(row); }
    @Override public void setSelectedColumn(int column) { mSelectionHandler.setSelectedColumnPosition(column); }
    @Override public void setSelectedCell(int column, int row) { mSelectionHandler.setSelectedCellPositions(column, row); }
    public int getSelectedRow() { return mSelectionHandler.getSelectedRowPosition(); }
    public int getSelectedColumn() { return mSelectionHandler.getSelectedColumnPosition(); }

    @Override public int getSelectedColor() { return mSelectedColor; }
    public void setSelectedColor(int color) { mSelectedColor = color; refresh(); }
    @Override public int getUnSelectedColor() { return mUnSelectedColor; }
    public void setUnSelectedColor(int color) { mUnSelectedColor = color; refresh(); }
    @Override public int getShadowColor() { return mShadowColor; }
    public void setShadowColor(int color) { mShadowColor = color; refresh(); }
    @Override public boolean isIgnoreSelectionColors() { return mIgnoreSelectionColors; }
    public void setIgnoreSelectionColors(boolean ignore) { mIgnoreSelectionColors = ignore; refresh(); }

    public boolean isShowHorizontalSeparators() { return mShowHorizontalSeparators; }

    public void setShowHorizontalSeparators(boolean show) {
        if (show == mShowHorizontalSeparators) return;
        mShowHorizontalSeparators = show;
        if (show) mCellRecyclerView.addItemDecoration(mHorizontalSeparator);
        else mCellRecyclerView.removeItemDecoration(mHorizontalSeparator);
    }

    public void scrollToRowPosition(int row) { mCellRecyclerView.scrollToPosition(row); }

    /** Scrolls horizontally so the column's header is at the left edge. */
    public void scrollToColumnPosition(int column) {
        // Only a column whose header view is bound now can be reached; for any other the holder is
        // null and nothing scrolls. The library's TableView scrolls to columns off screen as well.
        RecyclerView.ViewHolder holder = mColumnHeaderRecyclerView.findViewHolderForAdapterPosition(column);
        if (holder != null) mHorizontalScroll.smoothScrollTo(mCornerContainer.getWidth() + holder.itemView.getLeft(), 0);
    }

    private void refresh() { if (mAdapter != null) mAdapter.refreshViews(); }
}
