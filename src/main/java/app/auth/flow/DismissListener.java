package app.auth.flow;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final AuthFragment owner;

    public DismissListener(AuthFragment authFragment) {
        this.owner = authFragment;
    }

    /**
     * Closing the dialog reports to the view model through cancelRecovery, the same path
     * CancelListener takes, so both ways of closing end alike.
     */
    public final void onDismiss(DialogInterface dialogInterface) {
        AuthFragment this$0 = this.owner;
        AuthFragment.Companion companion = AuthFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AuthViewModel viewModel = this$0.getViewModel();
        viewModel.cancelRecovery();
    }
}
