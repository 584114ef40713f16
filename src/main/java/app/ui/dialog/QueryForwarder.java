/*
 * Sends a query string from the commands templates screen to its NewCommandViewModel as the second
 * query. It is used where a one-argument Kotlin function is expected.
 */
package app.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel;

public final class QueryForwarder extends Lambda implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException for anything that is not a String, and throws a null check
        // error for null.
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        CommandsTemplatesFragment owner = this.fragment;
        KProperty<Object>[] properties = CommandsTemplatesFragment.delegatedProperties;
        NewCommandViewModel newCommandViewModel = owner.getViewModel();
        // The fragment's view model stores the text as the second query on each call. The return
        // value is Unit.
        newCommandViewModel.setSecondQuery(it);
        return Unit.INSTANCE;
    }

    /**
     * The owner whose view model receives the query. It is read on every invoke, so it must have a
     * view model by then.
     */
    public final CommandsTemplatesFragment fragment;

    public QueryForwarder(CommandsTemplatesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
