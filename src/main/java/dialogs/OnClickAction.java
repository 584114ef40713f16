package dialogs;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog button listener that runs the given action on click; the dialog closes as usual.
 */
public final class OnClickAction implements DialogInterface.OnClickListener {
    public final Function0<Unit> action;

    public OnClickAction(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        action.invoke();
    }
}
