/*
 * The item click listener for the page-size list. It maps the clicked position to an entry of
 * SortPageSizes.PAGE_SIZES and passes that size to the view model's updatePageSize.
 */
package app.reports.table;

import android.view.View;
import android.widget.AdapterView;

import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;
import app.reports.tableflow.UpdatePageSizeAction;

public final class SortItemClickListener implements AdapterView.OnItemClickListener {

    public final TableReportFragment owner;

    public SortItemClickListener(TableReportFragment tableReportFragment) {
        this.owner = tableReportFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long id) {
        final TableReportFragment owner = this.owner;
        final KProperty<?>[] kPropertyArr = TableReportFragment.propertyDelegates;
        Intrinsics.checkNotNullParameter(owner, "this$0");

        final TableFlowViewModel viewModel = owner.getViewModel();
        // The position must follow the PAGE_SIZES order: position 2 gives 50, and a position of 6
        // or more throws.
        final int num = SortPageSizes.PAGE_SIZES[i];
        viewModel.getClass();
        viewModel.updatePageSize(num);
    }
}
