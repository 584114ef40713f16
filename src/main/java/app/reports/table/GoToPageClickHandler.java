/*
 * A click handler that opens the go-to-page dialog. It reads the current page and the page count
 * from the view model's state and shows a TelraDorDialogFragment that preselects the current page.
 * A GoToPageDialogListener in the dialog reports the chosen page back to the same fragment.
 */
package app.reports.table;

import android.view.View;

import kotlin.reflect.KProperty;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import tablereport.TableReportState;

public final class GoToPageClickHandler extends Lambda implements Function1 {

    public final TableReportFragment fragment;

    public GoToPageClickHandler(final TableReportFragment owner) {
        super(1);
        this.fragment = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        final View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");

        final TableReportFragment owner = this.fragment;
        final KProperty<?>[] kPropertyArr = TableReportFragment.propertyDelegates;

        // The state is read as a TableReportState snapshot at click time, so the dialog reflects
        // the page shown at that moment.
        final TableReportState value = (TableReportState) owner.getViewModel().state.getValue();
        final int currentPage = value.currentPage;
        final int maxPages = value.maxPages;
        // The dialog is shown through the child fragment manager under a fixed tag.
        new TelraDorDialogFragment(currentPage, maxPages, new GoToPageDialogListener(this.fragment))
                .show(this.fragment.getChildFragmentManager(), "GoToPageDialog");
        return Unit.INSTANCE;
    }
}
