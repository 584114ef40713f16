/*
 * Decides which list entries the unit row delegate handles: it returns true exactly when the item
 * is a UnitListItem. The position argument is ignored, and the list is only required to be
 * non-null.
 */
package app.units;

import app.units2.UnitListItem;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnitItemFilterPredicate extends Lambda implements Function3 {
    public UnitItemFilterPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(obj instanceof UnitListItem);
    }
}
