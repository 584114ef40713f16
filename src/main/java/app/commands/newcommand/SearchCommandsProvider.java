/*
 * Zero-argument factory that builds a paging source of CommandTemplate items. Each invoke reads
 * the view model's second query params at that moment and passes their search string and terminal
 * type to the repository's getCommandTemplates. Command search therefore uses params separate from
 * the unit search in CompanySearchProvider.
 */
package app.commands.newcommand;

import app.state.NewCommandState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel;
import ru.fennenia.skif.model.QueryParams;
import ru.fennenia.skif.model.CommandTemplate;
import androidx.paging.PagingSource;

public final class SearchCommandsProvider extends Lambda<PagingSource<Integer, CommandTemplate>> implements Function0<PagingSource<Integer, CommandTemplate>> {
    public final NewCommandViewModel viewModel;

    public SearchCommandsProvider(NewCommandViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final PagingSource<Integer, CommandTemplate> invoke() {
        Object value = this.viewModel.getContainer().getStateFlow().getValue();
        NewCommandViewModel model = this.viewModel;
        NewCommandState state = (NewCommandState) value;
        return model.repository.getCommandTemplates(((QueryParams) model.secondQueryParamsFlow.getValue()).getSearchString(),
                ((QueryParams) model.secondQueryParamsFlow.getValue()).getTerminalType());
    }
}
