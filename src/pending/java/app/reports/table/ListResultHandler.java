package app.reports.table;

import java.util.List;

import kotlin.reflect.KProperty;

import async.CoroutineUtils;
import core.VoidValue;
import functions.Func1;
import ktx.AndroidExtensions;
import lang.Checks;
import lang.LambdaBase;
import app.reports.tableflow.TableColumnsUpdate;

import ru.fennenia.skif.features.reports_feature.presentation.report.table_report.TableFlowViewModel;

/**
 * Sends the chosen column list to the view model.
 */
public final class ListResultHandler extends LambdaBase implements Func1 {

    public final TableReportFragment fragment;

    public ListResultHandler(final TableReportFragment owner) {
        super(1);
        this.fragment = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        final List list = (List) obj;
        // A null list throws here before anything is launched.
        Checks.checkNotNullParameter(list, "list");

        final TableReportFragment owner = this.fragment;
        final KProperty<?>[] kPropertyArr = TableReportFragment.propertyDelegates;

        final TableFlowViewModel viewModel = owner.getViewModel();
        viewModel.getClass();
        // Launched in the view model's scope, so the update outlives this callback but not the
        // view model.
        CoroutineUtils.launch(AndroidExtensions.viewModelScope(viewModel), null, null, new TableColumnsUpdate(viewModel, list, null), 3);
        return VoidValue.INSTANCE;
    }
}
