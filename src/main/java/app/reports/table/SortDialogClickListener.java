/*
 * One click listener class shared by two dialogs, with the branch chosen by kind. Kind 0 maps the
 * clicked index to an export format, asks the view model to share the report in that format, and
 * dismisses the dialog. Any other kind reads both dates from a DateRangeView and passes them to a
 * two-argument callback. Because values and target hold different types depending on kind, the
 * constructor arguments must match the kind or the casts fail.
 */
package app.reports.table;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import app.ui.sheet2.DateRangeView;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import app.reports.tableflow.ShareReportAction;

import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel;

public final class SortDialogClickListener implements DialogInterface.OnClickListener {

    /**
     * For kind 0 this is an ExportFormat array; for other kinds it is the positive-button
     * callback.
     */
    public final Object values;
    /**
     * For kind 0 this is the owning TableReportFragment; for other kinds it is the DateRangeView.
     */
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                final TableReportFragment.ExportFormat[] values = (TableReportFragment.ExportFormat[]) this.values;
                final TableReportFragment tableReportFragment = (TableReportFragment) this.target;
                final KProperty<?>[] kPropertyArr = TableReportFragment.propertyDelegates;
                Intrinsics.checkNotNullParameter(values, "$values");
                Intrinsics.checkNotNullParameter(tableReportFragment, "this$0");

                // The clicked index must follow the order of the values array, and an index
                // outside it throws.
                final TableReportFragment.ExportFormat format = values[i];
                final TableFlowViewModel viewModel = tableReportFragment.getViewModel();

                final Context context = tableReportFragment.requireContext();
                // Only two flags are sent: PDF sets the first and Word the second, so any other
                // format sends both as false.
                final boolean isPdf = format == TableReportFragment.ExportFormat.PDF;
                final boolean isWord = format == TableReportFragment.ExportFormat.Word;
                viewModel.getClass();
                viewModel.shareReport(isPdf, isWord, context);
                dialogInterface.dismiss();
                return;
            default:
                final Function2 function2 = (Function2) this.values;
                final DateRangeView dateRangeView = (DateRangeView) this.target;
                Intrinsics.checkNotNullParameter(function2, "$onPositive");
                Intrinsics.checkNotNullParameter(dateRangeView, "$view");

                final Object dateFrom = dateRangeView.getDateFrom();
                final Object dateTo = dateRangeView.getDateTo();

                // This branch leaves dismissing the dialog to the caller or the dialog itself.
                function2.invoke(dateFrom, dateTo);
                return;
        }
    }

    public SortDialogClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.values = obj;
        this.target = obj2;
    }
}
