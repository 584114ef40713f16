package dialogs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The negative button action of a dialog that has nothing to undo: the dialog closes by itself, so
 * the action only returns.
 */
public final class Callbacks implements Function0<Unit> {
    public static final Callbacks INSTANCE = new Callbacks();

    private Callbacks() {
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
