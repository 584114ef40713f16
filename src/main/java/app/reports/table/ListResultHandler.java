/*
 * Forwards a list result to the fragment's view model as the new column set through updateColumns.
 * The list must not be null and is passed on as is, with no filtering here. The handler returns
 * Unit.
 */
package app.reports.table;

import java.util.List;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel;

public final class ListResultHandler extends Lambda implements Function1 {

    public final TableReportFragment fragment;

    public ListResultHandler(final TableReportFragment owner) {
        super(1);
        this.fragment = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        final List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "list");

        final TableReportFragment owner = this.fragment;
        final KProperty<?>[] kPropertyArr = TableReportFragment.propertyDelegates;

        // The view model is looked up through the fragment on every call rather than stored in
        // this object.
        final TableFlowViewModel viewModel = owner.getViewModel();
        viewModel.getClass();
        viewModel.updateColumns(list);
        return Unit.INSTANCE;
    }
}
