/*
 * Class loading creates the shared, initially empty raw sessionMap and runs the remaining static
 * setup steps in order.
 */
package app.review;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class PlayCoreConstants {

    public static final HashMap sessionMap;

    static {
        new HashSet<>(Arrays.asList(new String[]{"app_update", "review"}));
        new HashSet<>(Arrays.asList(new String[]{"native", "unity"}));
        sessionMap = new HashMap<>();
        new com.google.android.play.core.internal.ag("PlayCoreVersion");
    }
}
