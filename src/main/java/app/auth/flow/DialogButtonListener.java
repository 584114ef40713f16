/*
 * Click listener shared by several dialogs. The variant field selects a branch, but every branch
 * only dismisses the dialog, and the index of the pressed button is never read.
 */
package app.auth.flow;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;

import app.payment.SetAmountDialogFragment;

import telrador.TelraDorDialogFragment;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    // Selects which dialog this listener was created for
    public final int variant;

    public DialogButtonListener(int i) {
        this.variant = i;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        // Variants 0 to 3 each have a case, and any other value falls to default. Every path ends
        // in dismiss() and returns, so no branch goes on to another.
        switch (this.variant) {
            case 0:
                AuthFragment.Companion companion = AuthFragment.Companion;
                dialogInterface.dismiss();
                return;
            case 1:
                dialogInterface.dismiss();
                return;
            case 2:
                int i2 = SetAmountDialogFragment.DEFAULT_VALUE;
                dialogInterface.dismiss();
                return;
            case 3:
                dialogInterface.dismiss();
                return;
            default:
                KProperty<?>[] kPropertyArr = TelraDorDialogFragment.bindingProperties;
                dialogInterface.dismiss();
                return;
        }
    }
}
