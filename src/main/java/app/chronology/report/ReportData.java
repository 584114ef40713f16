/*
 * Bundles one report result: an optional table, track table, chart and chronology, a saved flag,
 * and the request that produced them. Instances come from the full constructor, from the
 * bit-masked constructor, or from copy, which rebuilds one instance from another with chosen
 * fields swapped. No field changes after construction. equals, hashCode and toString all cover the
 * same six fields, so two instances built from equal parts compare equal.
 */
package app.chronology.report;

import kotlin.jvm.internal.Intrinsics;
import ru.fennenia.skif.model.ReportRequest;

public final class ReportData {

    public final TableReport table;
    public final TableTrack tableTrack;
    public final ChartReport chart;
    public final ChronologyReport chronology;
    public final boolean saved;
    public final ReportRequest request;



    /**
     * Bit 1 of i discards table, bit 4 discards chart and bit 8 discards chronology, each becoming
     * null; bit 2 is not read. tableTrack is always null and saved is always false. With i = 5,
     * only chronology and request survive.
     */
    public ReportData(TableReport table, ChartReport chart, ChronologyReport chronology, ReportRequest request, int i) {
        table = (i & 1) != 0 ? null : table;
        chart = (i & 4) != 0 ? null : chart;
        chronology = (i & 8) != 0 ? null : chronology;

        this.table = table;
        this.tableTrack = null;
        this.chart = chart;
        this.chronology = chronology;
        this.saved = false;
        this.request = request;

    }


    public ReportData(TableReport table, TableTrack tableTrack, ChartReport chart, ChronologyReport chronology, boolean saved, ReportRequest request) {


        // The request is the only argument this constructor refuses as null; every report part may
        // be absent.
        Intrinsics.checkNotNullParameter(request, "request");
        this.table = table;
        this.tableTrack = tableTrack;
        this.chart = chart;
        this.chronology = chronology;
        this.saved = saved;
        this.request = request;
    }

    /**
     * Each set bit of i keeps the original's field instead of the argument: 1 for table, 2 for
     * tableTrack, 16 for saved and 32 for request. Bits 4 and 8 keep chart and chronology, which
     * otherwise become null because no argument supplies them. With i = 45 (1+4+8+32), the result
     * takes table, chart, chronology and request from the original, and only tableTrack and saved
     * from the arguments.
     */
    public static  ReportData copy (
            ReportData originalReportData,
            TableReport table,
            TableTrack tableTrack,
            boolean saved,
            ReportRequest request,
            int i
    )
    {  table = (i & 1) != 0 ? originalReportData.table : table;
        tableTrack =  (i & 2) != 0 ? originalReportData.tableTrack : tableTrack;
        ChartReport chart = (i & 4) != 0 ? originalReportData.chart : null;
        ChronologyReport chronology =  (i & 8) != 0 ? originalReportData.chronology : null;
        saved =  (i & 16) != 0 ? originalReportData.saved : saved;
        request = (i & 32) != 0 ? originalReportData.request : request;
        // The check runs after the mask is applied, so a null request argument is accepted when
        // bit 32 selects the original's request instead.
        Intrinsics.checkNotNullParameter(request, "request");
        return new ReportData(table, tableTrack, chart, chronology, saved, request);
    }




    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof ReportData) {
            ReportData that = (ReportData)other;
            if (!Intrinsics.areEqual(this.table, that.table)) {
                return false;
            } else if (!Intrinsics.areEqual(this.tableTrack, that.tableTrack)) {
                return false;
            } else if (!Intrinsics.areEqual(this.chart, that.chart)) {
                return false;
            } else if (!Intrinsics.areEqual(this.chronology, that.chronology)) {
                return false;
            } else if (this.saved != that.saved) {
                return false;
            } else {
                return Intrinsics.areEqual(this.request, that.request);
            }
        } else {
            return false;
        }
    }

    public final int hashCode() {
        TableReport table = this.table;
        int chronologyHash = 0;
        int hash;
        if (table == null) {
            hash = 0;
        } else {
            hash = table.hashCode();
        }

        // Uses the 31-multiplier fold: each field's hash, or 0 for null, is added to the running
        // total, which is then multiplied by 31. saved contributes 1 or 0, and request is added
        // last without a final multiply.
        hash *= 31;
        TableTrack tableTrack = this.tableTrack;
        int result;
        if (tableTrack == null) {
            result = 0;
        } else {
            result = tableTrack.hashCode();
        }

        hash = (hash + result) * 31;
        ChartReport chart = this.chart;
        if (chart == null) {
            result = 0;
        } else {
            result = chart.hashCode();
        }

        hash = (hash + result) * 31;
        ChronologyReport chronology = this.chronology;
        if (chronology != null) {
            chronologyHash = chronology.hashCode();
        }

        result = (hash + chronologyHash) * 31;
        hash = this.saved ? 1 : 0;

        int savedHash = (result + hash) * 31;

        return savedHash + this.request.hashCode();
    }

    public final String toString() {
        return "ReportData(table=" + this.table + ", tableTrack=" + this.tableTrack + ", chart=" + this.chart + ", chronology=" + this.chronology + ", saved=" + this.saved + ", request=" + this.request + ')';
    }
}
