/*
 * Click handler that starts a view model intent built on ForgotPassContinuation unless the auth
 * state is loading; the clicked view is only null-checked.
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

public final class SubmitClickHandler extends Lambda implements Function1 {
    public final AuthFragment fragment;

    public SubmitClickHandler(AuthFragment authFragment) {
        super(1);
        this.fragment = authFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        AuthFragment authFragment = this.fragment;
        AuthFragment.Companion companion = AuthFragment.Companion;
        AuthUiState value = (AuthUiState) authFragment.getViewModel().container.getStateFlow().getValue();
        // The state is read at click time, so taps made while a request is loading are dropped.
        if (!value.loading) {
            AuthViewModel viewModel = this.fragment.getViewModel();
            viewModel.getClass();
            SimpleSyntaxExtensionsKt.intent(viewModel, true, new ForgotPassContinuation(null));
        }
        return Unit.INSTANCE;
    }
}
