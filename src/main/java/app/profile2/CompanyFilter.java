/*
 * Three-argument predicate that is true only when the first argument is a Company. The second
 * argument must be a non-null List and the third a Number, or it throws.
 */
package app.profile2;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.model.Company;

public final class CompanyFilter extends Lambda implements Function3 {
    public CompanyFilter() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter((List) obj2, "$noName_1");
        return Boolean.valueOf(obj instanceof Company);
    }
}
