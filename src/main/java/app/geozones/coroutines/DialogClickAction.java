/*
 * A dialog button listener whose behaviour is set by an integer given at construction. With action
 * 0, a click shows a "CANCELLED" debug toast and leaves the dialog open. With any other action, it
 * dismisses the dialog.
 */
package app.geozones.coroutines;

import android.content.DialogInterface;

import kotlin.reflect.KProperty;

import app.profile2.ProfileFragment;

import app.reports.table.TableReportFragment;

import app.maps.UtilsKt;

public final class DialogClickAction implements DialogInterface.OnClickListener {
    public final int action;

    public DialogClickAction(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only 0 is special; 1 and every other value dismiss the dialog.
        switch (action) {
            case 0:
                KProperty<Object>[] properties = GeozonesListFragment.delegatedProperties;
                UtilsKt.showDebugToast("CANCELLED");
                return;
            case 1:
                ProfileFragment.Companion companion = ProfileFragment.COMPANION;
                dialog.dismiss();
                return;
            default:
                KProperty<Object>[] reportProperties = TableReportFragment.propertyDelegates;
                dialog.dismiss();
                return;
        }
    }
}
