/*
 * Adapter delegate predicate that accepts an item only when it is an ActionItem. The items list
 * must be non-null but is otherwise ignored, and so is the position.
 */
package app.profile3;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionItemMatcher extends Lambda implements Function3 {
    public OptionItemMatcher() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Intrinsics.checkNotNullParameter((List) obj2, "$noName_1");
        return Boolean.valueOf(obj instanceof ActionItem);
    }
}
