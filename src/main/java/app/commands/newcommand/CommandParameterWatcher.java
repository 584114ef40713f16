/*
 * Text watcher tied to one CommandParameter. After each edit it sends the field's full text to the
 * fragment's NewCommandViewModel through an Orbit intent carrying an UpdateParamValueContinuation
 * with the parameter and that text. Only afterTextChanged does any work, so each change posts one
 * update with the whole value rather than the edited span.
 */
package app.commands.newcommand;

import android.text.Editable;
import android.text.TextWatcher;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel;
import ru.fennenia.skif.model.CommandParameter;

public final class CommandParameterWatcher implements TextWatcher {
    public final NewCommandFragment fragment;
    public final CommandParameter parameter;

    public CommandParameterWatcher(NewCommandFragment fragment, CommandParameter parameter) {
        this.fragment = fragment;
        this.parameter = parameter;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i_2, int i_3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i_2, int i_3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        NewCommandFragment newCommandFragment = this.fragment;
        KProperty<Object>[] delegatedProperties = NewCommandFragment.bindingDelegates;
        NewCommandViewModel viewModel = newCommandFragment.getViewModel();
        CommandParameter commandParameter = this.parameter;
        // The Editable becomes an immutable String, so the value handed on does not follow later
        // edits to the field.
        String obj = String.valueOf(editable);
        viewModel.getClass();
        // Throws if the parameter given at construction is null, before any intent is sent.
        Intrinsics.checkNotNullParameter(commandParameter, "param");
        SimpleSyntaxExtensionsKt.intent(viewModel, true, new UpdateParamValueContinuation(commandParameter, obj, null));
    }
}
