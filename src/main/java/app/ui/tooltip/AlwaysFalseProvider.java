/*
 * Supplies a shared no-argument function that always returns false. PopupBuilder uses it as its
 * default shouldShow.
 */
package app.ui.tooltip;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseProvider extends Lambda implements Function0 {
    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }

    public AlwaysFalseProvider() {
        super(0);
    }

    /**
     * Holds no state, so a single instance is reused.
     */
    public static final AlwaysFalseProvider INSTANCE = new AlwaysFalseProvider();
}
