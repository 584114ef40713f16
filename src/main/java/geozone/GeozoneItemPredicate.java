/*
 * Routes list entries to the geozone row delegate: the result is true only for a GeozoneItem. A
 * null list is rejected, but neither the list nor the position influences the outcome.
 */
package geozone;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GeozoneItemPredicate extends Lambda implements Function3 {
    public GeozoneItemPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object items, Object position) {
        List list = (List) items;
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof GeozoneListItem.GeozoneItem);
    }
}
