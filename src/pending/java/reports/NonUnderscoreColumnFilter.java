package reports;

import ah.Function1;

import bh.Intrinsics;
import bh.Lambda;

import pj.StringUtils;

import ru.fennenia.skif.model.ReportColumn;

public final class NonUnderscoreColumnFilter extends Lambda implements Function1 {
    public static final NonUnderscoreColumnFilter instance = new NonUnderscoreColumnFilter();

    public NonUnderscoreColumnFilter() {
        super(1);
    }

    /**
     * Rejects a column when StringUtils.matchesText(key, "_", false) is true. ReportChartBuilder
     * needs its trips_intervals column to be accepted.
     */
    @Override
    public final Object invoke(Object obj) {
        ReportColumn column = (ReportColumn) obj;
        Intrinsics.checkNotNullParameter(column, "column");
        return !StringUtils.matchesText(column.getKey(), "_", false);
    }

}
