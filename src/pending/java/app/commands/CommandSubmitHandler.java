/*
 * One-argument callback bound to a CommandsFragment. It takes a submitted string, starts a view
 * model intent with a new CommandSearchIntent built from that string and null, and returns Unit.
 */
package app.commands;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import ru.fennenia.skif.features.commands_feature.presentation.CommandsViewModel;

public final class CommandSubmitHandler extends Lambda implements Function1 {
    public final CommandsFragment $fragment;

    public CommandSubmitHandler(CommandsFragment commandsFragment) {
        super(1);
        this.$fragment = commandsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null string fails this check before any intent is started.
        Intrinsics.checkNotNullParameter(it, "it");
        CommandsFragment commandsFragment = this.$fragment;
        KProperty[] kPropertyArr = CommandsFragment.BINDING_DELEGATES;
        CommandsViewModel viewModel = commandsFragment.getViewModel();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new CommandSearchIntent(it, null));
        return Unit.INSTANCE;
    }
}
