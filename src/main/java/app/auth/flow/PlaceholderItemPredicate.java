/*
 * Tells the adapter whether an item is the placeholder row, answering true only for
 * ServerPlaceholder whatever the list or position.
 */
package app.auth.flow;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlaceholderItemPredicate extends Lambda implements Function3 {
    public PlaceholderItemPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The list argument must not be null; the position is unboxed and otherwise unused.
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof ChooseServersFragment.ServerListItem.ServerPlaceholder);
    }
}
