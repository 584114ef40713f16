/*
 * Row-type test for the shape delegate: it returns true only when the item is a ShapeItem, and the
 * list and position arguments do not affect the result.
 */
package ui.filter.shape;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.ShapeItem;

public final class ShapeMatcher extends Lambda implements Function3 {

    public ShapeMatcher() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj3).intValue();
        // Throws if the list argument is null.
        Intrinsics.checkNotNullParameter((List) obj2, "$noName_1");
        if (!(obj instanceof ShapeItem))
            return (Boolean) false;
        return (Boolean) true;
    }
}
