/*
 * Matches rows for the selection delegate: only ColumnHolder items are accepted, and the list and
 * position are ignored.
 */
package app.selection;

import ru.fennenia.skif.model.ColumnHolder;

public final class ColumnHolderMatcher extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    public ColumnHolderMatcher() {
        super(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return p1 instanceof ColumnHolder;
    }
}
