/*
 * FastAdapter row that inflates the dashboard section layout and fills its title and value text
 * views from one DashboardCell.
 */
package app.dashboard2;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mplus.skif_ktz.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.databinding.ItemDashboardSectionBinding;

public final class DashboardCellItem extends com.mikepenz.fastadapter.binding.AbstractBindingItem {
    public final DashboardCell cell;

    public DashboardCellItem(DashboardCell dashboardCell) {
        this.cell = dashboardCell;
    }

    @Override
    public final void bindView(ViewBinding viewBinding, List list) {
        ItemDashboardSectionBinding itemDashboardSectionBinding = (ItemDashboardSectionBinding) viewBinding;
        Intrinsics.checkNotNullParameter(itemDashboardSectionBinding, "binding");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Superclass binding runs first; both texts are then overwritten on every bind, so a
        // recycled view never keeps an earlier cell's text.
        super.bindView(itemDashboardSectionBinding, list);
        itemDashboardSectionBinding.title.setText(this.cell.title);
        itemDashboardSectionBinding.value.setText(this.cell.value);
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, android.view.ViewGroup recyclerView) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only for layout params.
        ItemDashboardSectionBinding itemDashboardSectionBinding = ItemDashboardSectionBinding.inflate(layoutInflater, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(itemDashboardSectionBinding, "inflate(inflater, parent, false)");
        return itemDashboardSectionBinding;
    }

    @Override
    public final int getType() {
        // Constant view type, so all cell items share one view-holder type, separate from chart
        // items.
        return R.id.fastadapter_dashboard_cell_item_id;
    }
}
