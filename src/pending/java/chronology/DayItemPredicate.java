package chronology;

import ah.Function3;
import app.calendar.DateItem;
import bh.Intrinsics;
import bh.Lambda;
import java.util.List;

/**
 * Matches any DateItem. The list is only null-checked, and the position is unboxed and otherwise
 * unused.
 */
public final class DayItemPredicate extends Lambda implements Function3<Object, List<? extends DateItem>, Integer, Boolean> {
    public DayItemPredicate() {
        super(3);
    }

    @Override
    public final Boolean invoke(Object item, List<? extends DateItem> list, Integer num) {
        num.intValue();
        Intrinsics.f(list, "$noName_1");
        return Boolean.valueOf(item instanceof DateItem);
    }
}
