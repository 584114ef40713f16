/*
 * A no-argument function whose invoke returns Boolean true on every call. It holds no state, so
 * callers share INSTANCE.
 */
package map.trackreport;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrueProvider extends Lambda implements Function0 {
    public static final TrueProvider INSTANCE;

    static {
        INSTANCE = new TrueProvider();
    }

    public TrueProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return true;
    }
}
