/*
 * Receives a page chosen in the dialog: it passes the page number to the view model's selectRow
 * and then dismisses the dialog. The page arrives as a Number and is narrowed to int. The dialog
 * argument must not be null.
 */
package app.reports.table;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel;

public final class GoToPageDialogListener extends Lambda implements Function2 {

    public final TableReportFragment fragment;

    public GoToPageDialogListener(final TableReportFragment owner) {
        super(2);
        this.fragment = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final DialogInterface dialogInterface = (DialogInterface) obj;
        final int page = ((Number) obj2).intValue();
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");

        final TableReportFragment owner = this.fragment;
        final KProperty<?>[] kPropertyArr = TableReportFragment.propertyDelegates;

        final TableFlowViewModel viewModel = owner.getViewModel();
        viewModel.selectRow(page);
        // Dismissal comes after the view model call, so the dialog closes only once the selection
        // has been forwarded.
        dialogInterface.dismiss();
        return Unit.INSTANCE;
    }
}
