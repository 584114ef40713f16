/*
 * Match test for the server-row delegate. It returns true only when the item is a ServerItem; the
 * item list and position are not used for the decision.
 */
package app.auth.flow;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ServerItemPredicate extends Lambda implements Function3 {

    public ServerItemPredicate() {
        super(3);
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter((List) obj2, "$noName_1");
        // Anything else, a ServerPlaceholder included, gives false.
        return Boolean.valueOf(obj instanceof ChooseServersFragment.ServerListItem.ServerItem);
    }
}
