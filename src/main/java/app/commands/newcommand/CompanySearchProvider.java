/*
 * Zero-argument factory that builds a paging source of SkifUnit rows for one company. Each invoke
 * reads the view model's first query params at that moment. It passes their search string and
 * terminal type, with the company id fixed at construction, to the repository's getUnits, so
 * changes to those params show up in the next source it builds.
 */
package app.commands.newcommand;

import app.state.NewCommandState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel;
import ru.fennenia.skif.model.QueryParams;
import ru.fennenia.skif.model.SkifUnit;
import androidx.paging.PagingSource;

public final class CompanySearchProvider extends Lambda<PagingSource<Integer, SkifUnit>> implements Function0<PagingSource<Integer, SkifUnit>> {
    public final NewCommandViewModel viewModel;
    public final String companyId;

    public CompanySearchProvider(NewCommandViewModel viewModel, String companyId) {
        super(0);
        this.viewModel = viewModel;
        this.companyId = companyId;
    }

    @Override
    public final PagingSource<Integer, SkifUnit> invoke() {
        Object value = this.viewModel.getContainer().getStateFlow().getValue();
        NewCommandViewModel model = this.viewModel;
        String str = this.companyId;
        NewCommandState state = (NewCommandState) value;
        // The params flow is read when the source is built, not when the factory is created.
        return model.repository.getUnits(str, ((QueryParams) model.firstQueryParamsFlow.getValue()).getSearchString(),
                ((QueryParams) model.firstQueryParamsFlow.getValue()).getTerminalType());
    }
}
