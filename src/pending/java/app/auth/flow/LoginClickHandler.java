/*
 * Click handler that submits the entered email when the current auth state allows it, reading that
 * state synchronously from the view model's container at click time.
 */
package app.auth.flow;

import android.view.View;

import authstate.AuthUiState;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel;

public final class LoginClickHandler extends Lambda implements Function1 {
    public final AuthFragment fragment;

    public LoginClickHandler(AuthFragment authFragment) {
        super(1);
        this.fragment = authFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AuthFragment authFragment = this.fragment;
        AuthFragment.Companion companion = AuthFragment.Companion;
        AuthUiState value = (AuthUiState) authFragment.getViewModel().container.getStateFlow().getValue();
        // Needs not loading, an email, and either an error or a selected server. For example, with
        // loading false, error null, serverSelected true and an email set, the intent starts; with
        // serverSelected false and no error, nothing happens.
        if (!value.loading && (value.error != null || value.serverSelected) && (value.email != null)) {
            AuthViewModel viewModel = this.fragment.getViewModel();
            String str = value.email;
            viewModel.getClass();
            Intrinsics.checkNotNullParameter(str, "email");
            SimpleSyntaxExtensionsKt.intent(viewModel, true, new SubmitEmailCoroutine(viewModel, str, null));
        }
        return Unit.INSTANCE;
    }
}
