package app.reports.table;

import android.content.Context;
import android.content.DialogInterface;

import kotlin.reflect.KProperty;

import async.CoroutineUtils;
import app.ui.sheet2.DateRangeView;
import functions.Func2;
import ktx.AndroidExtensions;
import lang.Checks;
import app.reports.tableflow.ShareReportAction;

import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel;

/**
 * One listener for two dialogs; kind decides what values and target hold.
 */
public final class SortDialogClickListener implements DialogInterface.OnClickListener {

    public final Object values;
    public final Object target;
    public final int kind;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                // Kind 0: values is the ExportFormat array shown in the dialog and target the
                // fragment.
                final TableReportFragment.ExportFormat[] values = (TableReportFragment.ExportFormat[]) this.values;
                final TableReportFragment tableReportFragment = (TableReportFragment) this.target;
                final KProperty<?>[] kPropertyArr = TableReportFragment.propertyDelegates;
                Checks.checkNotNullParameter(values, "$values");
                Checks.checkNotNullParameter(tableReportFragment, "this$0");

                // i indexes the same array the dialog shows, so their order must match.
                final TableReportFragment.ExportFormat format = values[i];
                final TableFlowViewModel viewModel = tableReportFragment.getViewModel();

                final Context context = tableReportFragment.H0();
                // Any format other than PDF or Word sends both flags false.
                final boolean isPdf = format == TableReportFragment.ExportFormat.PDF;
                final boolean isWord = format == TableReportFragment.ExportFormat.Word;
                viewModel.getClass();
                CoroutineUtils.launch(AndroidExtensions.viewModelScope(viewModel), null, null, new ShareReportAction(viewModel, isPdf, isWord, context, null), 3);
                // Dismissed right after launching; the share continues in the view model's scope.
                dialogInterface.dismiss();
                return;
            default:
                // Any other kind: values is the positive callback and target the date range view.
                final Func2 function2 = (Func2) this.values;
                final DateRangeView dateRangeView = (DateRangeView) this.target;
                Checks.checkNotNullParameter(function2, "$onPositive");
                Checks.checkNotNullParameter(dateRangeView, "$view");

                final Object dateFrom = dateRangeView.getDateFrom();
                final Object dateTo = dateRangeView.getDateTo();

                // Passes the dates currently shown in the view; this branch does not dismiss the
                // dialog.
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
