/*
 * Shows or hides the filter sheet's divider as its list scrolls. On every scroll change it asks
 * the captured RecyclerView whether more content lies below and sets the divider's visibility from
 * that answer.
 */
package app.geozone3;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class DividerScrollListener implements View.OnScrollChangeListener {
    public final GeozoneFilterBottomSheetFragment viewModel;
    public final RecyclerView recyclerView;

    public DividerScrollListener(GeozoneFilterBottomSheetFragment viewModel, RecyclerView recyclerView) {
        this.viewModel = viewModel;
        this.recyclerView = recyclerView;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        GeozoneFilterBottomSheetFragment geozoneFilterBottomSheetFragment = this.viewModel;
        RecyclerView recyclerView = this.recyclerView;
        KProperty<Object>[] kPropertyArr = GeozoneFilterBottomSheetFragment.PROPERTIES;
        Intrinsics.checkNotNullParameter(geozoneFilterBottomSheetFragment, "this$0");
        Intrinsics.checkNotNullParameter(recyclerView, "$this_apply");
        View view2 = geozoneFilterBottomSheetFragment.getBinding().divider;
        Intrinsics.checkNotNullExpressionValue(view2, "binding.divider");
        // Direction 1 means downward. 0 is View.VISIBLE and 8 is View.GONE, so the divider shows
        // while rows remain below and disappears once the list reaches its bottom.
        view2.setVisibility(recyclerView.canScrollVertically(1) ? 0 : 8);
    }
}
