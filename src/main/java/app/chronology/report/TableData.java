/*
 * Pairs a non-null report with the paginator used alongside it; equals and hashCode combine both
 * fields.
 */
package app.chronology.report;

import app.reports2.ReportPaginator;
import kotlin.jvm.internal.Intrinsics;

public final class TableData {

    public final ReportData report;
    public final ReportPaginator paginator;

    public final String toString() {
        return "TableData(report=" + this.report + ", paginator=" + this.paginator+")";
    }

    public TableData(ReportData report, ReportPaginator paginator) {

        Intrinsics.checkNotNullParameter(report, "report");
        this.report = report;
        this.paginator = paginator;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TableData) {
            TableData that = (TableData)other;
            if (Intrinsics.areEqual(this.report, that.report) && Intrinsics.areEqual(this.paginator, that.paginator)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Matches equals: two instances with equal report and paginator yield the same
     * report*31+paginator value.
     */
    public final int hashCode() {
        int reportHash = this.report.hashCode();
        return reportHash * 31 + this.paginator.hashCode();
    }
}
