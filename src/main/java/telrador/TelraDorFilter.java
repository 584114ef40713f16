/*
 * Item type check for the sort list's single adapter delegate, which asks it about each item to
 * decide whether that item is handled.
 */
package telrador;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.units2.SortField;

import java.util.List;

/**
 * Accepts the list items that are sort fields.
 */
public final class TelraDorFilter extends Lambda implements Function3 {
    public TelraDorFilter() {
        super(3);
    }

    @Override
    public final Boolean invoke(Object obj, Object items, Object num) {
        // The list and the position are cast and checked but do not affect the answer.
        List list = (List) items;
        ((Number) num).intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");

        return obj instanceof SortField;
    }
}
