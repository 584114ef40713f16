/*
 * Item check that takes an item, its list and its position. It accepts the item only when it is a
 * UnitVideo; the list is only checked for null.
 */
package video.grid;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.model.UnitVideo;

public final class VideoFilter extends Lambda implements Function3 {
    public VideoFilter() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        // @formatter:off
        ((Number) position).intValue();
        Intrinsics.checkNotNullParameter((List) items, "$noName_1");
        return item instanceof UnitVideo;
        // @formatter:on
    }
}
