package app.commands;

import ah.Function1;

import bh.Intrinsics;
import bh.Lambda;

import kotlin.reflect.KProperty;

import og.Unit;

import ru.fennenia.skif.features.commands_feature.presentation.CommandsViewModel;

/**
 * Takes the submitted text and hands it to the fragment's view model as a CommandSearchIntent.
 */
public final class CommandSubmitHandler extends Lambda implements Function1 {
    public final CommandsFragment $fragment;

    public CommandSubmitHandler(CommandsFragment commandsFragment) {
        super(1);
        this.$fragment = commandsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        CommandsFragment commandsFragment = this.$fragment;
        KProperty[] kPropertyArr = CommandsFragment.BINDING_DELEGATES;
        CommandsViewModel viewModel = commandsFragment.getViewModel();
        // The intent carries the text and a null second argument.
        kl.c_2.a(viewModel, true, new CommandSearchIntent(it, null));
        return Unit.INSTANCE;
    }
}
