/*
 * Builds dialog button listeners that all just close the dialog. The kind field tells the listener
 * instances apart, but every branch ends in dialog.dismiss().
 */
package app.ui.dialog;

import android.content.DialogInterface;

import app.profile2.ProfileFragment;
import app.reports.table.TelraDorDialogFragment;
import app.selection.MultiSelectionDialog;

import kotlin.reflect.KProperty;

import offlinemaps.OfflineDownloadFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * No value changes the result. Kinds 0 to 3 and any other value, including negative ones, all
     * dismiss the dialog.
     */
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    /** A listener that only dismisses the dialog. */
    public DismissClickListener() {
        // The no-argument form uses kind 0.
        this(0);
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0: {
                // Has no effect other than dismissing. The clicked index is ignored in this branch
                // and in every other branch.
                dialog.dismiss();
                break;
            }
            case 1: {
                KProperty<Object>[] $$delegatedProperties = OfflineDownloadFragment.bindingProperties;
                dialog.dismiss();
                break;
            }
            case 2: {
                ProfileFragment.Companion companion = ProfileFragment.COMPANION;
                dialog.dismiss();
                break;
            }
            case 3: {
                int stability = MultiSelectionDialog.NONE;
                dialog.dismiss();
                break;
            }
            // Covers every kind that is not 0 to 3.
            default: {
                KProperty<?>[] $$delegatedProperties = TelraDorDialogFragment.propertyDelegates;
                dialog.dismiss();
            }
        }
    }
}
