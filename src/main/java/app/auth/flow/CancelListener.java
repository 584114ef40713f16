package app.auth.flow;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import ru.fennenia.skif.features.auth_feature.presentation.AuthViewModel;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final AuthFragment owner;

    public CancelListener(AuthFragment authFragment) {
        this.owner = authFragment;
    }

    /**
     * A cancel, such as back or an outside touch, goes through the same cancelRecovery
     * as a dismissal, so the view model sees one event.
     */
    public final void onCancel(DialogInterface dialogInterface) {
        AuthFragment this$0 = this.owner;
        AuthFragment.Companion companion = AuthFragment.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AuthViewModel viewModel = this$0.getViewModel();
        viewModel.cancelRecovery();
    }
}
