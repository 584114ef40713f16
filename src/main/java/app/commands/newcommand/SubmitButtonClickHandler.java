/*
 * Click handler for the submit action. It ignores the clicked view, takes the fragment's view
 * model and starts an Orbit intent running SendCommandCoroutine with that view model, then returns
 * Unit as Function1 requires.
 */
package app.commands.newcommand;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel;

public final class SubmitButtonClickHandler extends Lambda implements Function1 {
    public final NewCommandFragment fragment;

    public SubmitButtonClickHandler(NewCommandFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        NewCommandFragment newCommandFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = NewCommandFragment.bindingDelegates;
        NewCommandViewModel viewModel = newCommandFragment.getViewModel();
        // The send runs inside the launched intent, so invoke returns without waiting for it to
        // finish.
        SimpleSyntaxExtensionsKt.intent(viewModel, true, new SendCommandCoroutine(null, viewModel));
        return Unit.INSTANCE;
    }
}
