package app.commands.newcommand;

import app.state.NewCommandState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel;
import ru.fennenia.skif.model.QueryParams;

/**
 * Supplies the general command search, using the second query params flow.
 */
public final class SearchCommandsProvider extends Lambda implements Function0 {
    public final NewCommandViewModel viewModel;

    public SearchCommandsProvider(NewCommandViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Object value = this.viewModel.container.getStateFlow().getValue();
        NewCommandViewModel model = this.viewModel;
        NewCommandState state = (NewCommandState) value;
        // The search string and terminal type come from two separate reads of the flow, each taken
        // at call time.
        return model.repository.searchCommands(((QueryParams) model.secondQueryParamsFlow.getValue()).getSearchString(),
                ((QueryParams) model.secondQueryParamsFlow.getValue()).getTerminalType());
    }
}
