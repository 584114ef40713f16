package app.dashboard2;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mplus.skif_ktz.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.databinding.ItemDashboardSectionBinding;

/**
 * List row that shows one DashboardCell's title and value.
 */
public final class DashboardCellItem extends de.a_2 {
    public final DashboardCell cell;

    public DashboardCellItem(DashboardCell dashboardCell) {
        this.cell = dashboardCell;
    }

    @Override
    public final void s(ViewBinding viewBinding, List list) {
        ItemDashboardSectionBinding itemDashboardSectionBinding = (ItemDashboardSectionBinding) viewBinding;
        Intrinsics.checkNotNullParameter(itemDashboardSectionBinding, "binding");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // The base binding runs first, then both texts are set from the cell on every bind.
        super.s(itemDashboardSectionBinding, list);
        itemDashboardSectionBinding.title.setText(this.cell.title);
        itemDashboardSectionBinding.value.setText(this.cell.value);
    }

    @Override
    public final ViewBinding u(LayoutInflater layoutInflater, RecyclerView recyclerView) {
        // Not attached here; the RecyclerView attaches the row itself.
        ItemDashboardSectionBinding itemDashboardSectionBinding = ItemDashboardSectionBinding.inflate(layoutInflater, recyclerView, false);
        Intrinsics.checkNotNullExpressionValue(itemDashboardSectionBinding, "inflate(inflater, parent, false)");
        return itemDashboardSectionBinding;
    }

    @Override
    public final int b() {
        return R.id.fastadapter_dashboard_cell_item_id;
    }
}
