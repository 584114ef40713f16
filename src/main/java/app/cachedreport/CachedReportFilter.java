package app.cachedreport;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.model.CachedReport;

// Tells whether an item of the list is handled by the cached report delegate.
public final class CachedReportFilter extends Lambda implements Function3 {
    public CachedReportFilter() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int iIntValue = ((Number) obj3).intValue();
        // The list must be non-null or this throws.
        Intrinsics.checkNotNullParameter((List) obj2, "$noName_1");
        // Only the item's type decides; position and list do not affect the result.
        return Boolean.valueOf(obj instanceof CachedReport);
    }
}
