/*
 * Zero-argument callback that, each time it is invoked, asks the view model's repository for a
 * commands source. It passes the query captured at construction together with the search query
 * held in the state current at that moment.
 */
package app.commands;

import kotlin.jvm.functions.Function0;

import app.state.CommandsState;

import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.features.commands_feature.presentation.CommandsViewModel;

public final class CommandSearchProvider extends Lambda implements Function0 {
    public final CommandsViewModel this$0;
    public final String $query;

    public CommandSearchProvider(CommandsViewModel commandsViewModel, String str) {
        super(0);
        this.this$0 = commandsViewModel;
        this.$query = str;
    }

    @Override
    public final Object invoke() {
        return this.this$0.getRepository().getCommandsSource(this.$query, ((CommandsState) this.this$0.getContainer().getStateFlow().getValue()).searchQuery);
    }
}
