/*
 * Watches the password input of the auth screen. After each edit, the text goes to AuthViewModel
 * as an orbit intent running PasswordChangedCoroutine, and AuthFragment then refreshes its button
 * state, so the button follows every keystroke.
 */
package app.auth.flow;

import android.text.Editable;
import android.text.TextWatcher;

import ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel;

public final class InputTextWatcher implements TextWatcher {
    public final AuthFragment owner;

    public InputTextWatcher(AuthFragment authFragment) {
        this.owner = authFragment;
    }

    /**
     * Sends each edit to the view model as the password, then refreshes the button state of the
     * fragment.
     */
    public final void afterTextChanged(Editable editable) {
        AuthViewModel viewModel = this.owner.getViewModel();
        org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new PasswordChangedCoroutine(String.valueOf(editable), null));
        AuthFragment.updateButtonState(this.owner);
    }

    /**
     * The pre-edit callbacks are empty, and only afterTextChanged reacts, once per edit.
     */
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
