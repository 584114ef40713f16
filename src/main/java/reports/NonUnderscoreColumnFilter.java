package reports;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import ru.fennenia.skif.model.ReportColumn;

public final class NonUnderscoreColumnFilter extends Lambda implements Function1 {
    public static final NonUnderscoreColumnFilter instance = new NonUnderscoreColumnFilter();

    public NonUnderscoreColumnFilter() {
        super(1);
    }

    /**
     * Rejects a column when StringsKt.startsWith(key, "_", false) is true. ReportChartBuilder
     * needs its trips_intervals column to be accepted.
     */
    @Override
    public final Object invoke(Object obj) {
        ReportColumn column = (ReportColumn) obj;
        Intrinsics.checkNotNullParameter(column, "column");
        return !StringsKt.startsWith(column.getKey(), "_", false);
    }

}
