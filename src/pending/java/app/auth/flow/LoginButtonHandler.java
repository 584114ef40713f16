/*
 * Click handler for the auth submit button. It reads the current AuthUiState once and, unless
 * loading, starts at most one orbit intent. In recovery mode it requests password recovery for the
 * email field. With no confirmation code yet it submits the email, and with both code and email
 * stored it logs in with the entered code.
 */
package app.auth.flow;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel;

import state.AuthUiState;

public final class LoginButtonHandler extends Lambda implements Function1 {
    public final AuthFragment owner;

    public LoginButtonHandler(AuthFragment authFragment) {
        super(1);
        this.owner = authFragment;
    }

    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        // The state is read once, so every later check uses this snapshot rather than whatever the
        // intents change.
        AuthUiState authUiState = (AuthUiState) this.owner.getViewModel().container.b().getValue();
        // Clicks while a request is loading do nothing, which prevents duplicate requests.
        if (!authUiState.isLoading) {
            if (authUiState.isPasswordRecovery) {
                AuthViewModel viewModel = this.owner.getViewModel();
                viewModel.getClass();
                // String.valueOf turns a null getText() into the literal "null" instead of
                // throwing.
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new RecoverPasswordCoroutine(viewModel, String.valueOf(this.owner.getBinding().emailInput.getText()), null));
            } else {
                // A null code means the email has not been submitted yet, so the email field's
                // text is sent.
                if (authUiState.confirmationCode == null) {
                    AuthViewModel viewModel2 = this.owner.getViewModel();
                    viewModel2.getClass();
                    org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel2, true, new SubmitEmailCoroutine(viewModel2, String.valueOf(this.owner.getBinding().emailInput.getText()), null));
                }
                String str = authUiState.confirmationCode;
                // This runs only when the code is already set, so it never runs after the email
                // submit above in the same click. A code with a null email also does nothing.
                // Example: code "1234" with email "a@b" logs in with "a@b" taken from the state
                // and the codeInput text.
                if (!(str == null || authUiState.email == null)) {
                    AuthViewModel viewModel3 = this.owner.getViewModel();
                    String email = authUiState.email;
                    viewModel3.getClass();
                    Intrinsics.checkNotNullParameter(email, "email");
                    org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel3, true, new LoginContinuation(viewModel3, email, String.valueOf(this.owner.getBinding().codeInput.getText()), null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
