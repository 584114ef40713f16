/*
 * Matches list entries for a delegate: it returns true only when the item is a DateItem. The list
 * and the position do not affect the answer.
 */
package chronology;

import kotlin.jvm.functions.Function3;
import app.calendar.DateItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class DayItemPredicate extends Lambda<Boolean> implements Function3<Object, List<? extends DateItem>, Integer, Boolean> {
    public DayItemPredicate() {
        super(3);
    }

    @Override
    public final Boolean invoke(Object item, List<? extends DateItem> list, Integer num) {
        // Unboxing the position throws if it is null, even though its value is never used.
        num.intValue();
        Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(item instanceof DateItem);
    }
}
