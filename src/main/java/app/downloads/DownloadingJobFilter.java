/*
 * Predicate over an adapter item, its list and its position that answers true only for
 * DownloadingJob items; the list must be non-null and the position is ignored.
 */
package app.downloads;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class DownloadingJobFilter extends kotlin.jvm.internal.Lambda implements Function3 {
    public DownloadingJobFilter() {
        super(3);
    }

    @Override
    public final Object invoke(Object item, Object items, Object position) {
        List list = (List) items;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$noName_1");
        return Boolean.valueOf(item instanceof DownloadingJob);
    }
}
