/*
 * Row-type test for the section delegate: it returns true only when the item is a FilterSection,
 * and the list and position arguments do not affect the result.
 */
package ui.filter.shape;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.FilterSection;

public final class SectionMatcher extends Lambda implements Function3 {

    public SectionMatcher() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj3).intValue();
        // Throws if the list argument is null.
        Intrinsics.checkNotNullParameter((List) obj2, "$noName_1");
        if (!(obj instanceof FilterSection))
            return (Boolean) false;
        return (Boolean) true;
    }
}
