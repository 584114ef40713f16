/*
 * Sets how many grid spans each dashboard list position takes. It asks the fragment for the view
 * type at that position. Positions whose view type equals the dashboard cell item id get 1 span,
 * and all others get 2. In a two-span grid, this puts two cells side by side.
 */
package app.dashboard;

import androidx.recyclerview.widget.GridLayoutManager;

import com.mplus.skif_ktz.R;

public final class DashboardSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DashboardListFragment fragment;

    public DashboardSpanSizeLookup(DashboardListFragment fragment) {
        this.fragment = fragment;
    }

    // Dashboard cells take one span, every other item takes the full row
    @Override
    public final int getSpanSize(int position) {
        DashboardListFragment fragment = this.fragment;
        DashboardListFragment.Companion companion = DashboardListFragment.Companion;
        int viewType = fragment.viewTypeAt(position);
        int i1 = R.id.fastadapter_dashboard_cell_item_id;
        return viewType == i1 ? 1 : 2;
    }
}
