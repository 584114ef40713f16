/*
 * Key selector that maps a unit to its id as an Object, shared through one stateless instance.
 */
package chronology;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ru.fennenia.skif.model.SkifUnit;

public final class SkifUnitIdSelector extends Lambda<Object> implements Function1<SkifUnit, Object> {
    public static final SkifUnitIdSelector instance = new SkifUnitIdSelector();

    public SkifUnitIdSelector() {
        super(1);
    }

    @Override
    public final Object invoke(SkifUnit skifUnit) {
        SkifUnit it = skifUnit;
        Intrinsics.checkNotNullParameter(it, "it");
        // A null unit throws here before the id is read.
        return it.getId();
    }
}
