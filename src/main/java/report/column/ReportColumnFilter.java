/*
 * Predicate that keeps report columns for display, rejecting keys that start with an underscore or
 * equal "№".
 */
package report.column;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import ru.fennenia.skif.model.ReportColumn;

public final class ReportColumnFilter extends Lambda implements Function1 {
    public static final ReportColumnFilter instance = new ReportColumnFilter();

    public ReportColumnFilter() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ReportColumn reportColumn = (ReportColumn) obj;
        Intrinsics.checkNotNullParameter(reportColumn, "column");
        // Case-sensitive prefix test; e.g. "_id" gives false and "speed" gives true.
        return (StringsKt.startsWith(reportColumn.getKey(), "_", false) || Intrinsics.areEqual(reportColumn.getKey(), "№")) ? false : true;
    }
}
