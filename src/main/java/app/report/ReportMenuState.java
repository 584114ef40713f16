/*
 * Immutable state of the report menu: the chosen report object and template, a date range, and a
 * totals flag. The no-argument and int constructors start with no object or template, a range from
 * the start of today to the current moment, and totals off. copy$default builds a changed copy,
 * keeping the old value for each field whose mask bit is set. equals and hashCode cover all five
 * fields.
 */
package app.report;

import app.chronology.report.ReportObject;

import org.joda.time.DateTime;
import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

import ru.fennenia.skif.model.ReportTemplate;

import kotlin.jvm.internal.Intrinsics;

public final class ReportMenuState {
    public final ReportObject currentObject;
    public final DateTime dateFrom;
    public final DateTime dateTo;
    public final boolean showTotals;
    public final ReportTemplate template;

    /**
     * The int argument is never read; every call yields the same default state.
     */
    public ReportMenuState(int mask) {
        // Each date is built from its own DateTime, so both are read at construction time.
        this(null, null, toDateValue(new DateTime().withTimeAtStartOfDay()), toDateValue(new DateTime()), false);
    }

    public ReportMenuState() {
        this(0);
    }

    public ReportMenuState(ReportObject currentObject, ReportTemplate template, DateTime dateFrom, DateTime dateTo, boolean showTotals) {
        // Only the dates must be non-null; object and template may stay null until the user picks
        // them.
        Intrinsics.checkNotNullParameter(dateFrom, "dateFrom");
        Intrinsics.checkNotNullParameter(dateTo, "dateTo");
        this.currentObject = currentObject;
        this.template = template;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.showTotals = showTotals;
    }

    /**
     * Returns a new DateTime with the same instant and chronology as the input.
     */
    private static DateTime toDateValue(BaseDateTime instant) {
        return new DateTime(instant.getMillis(), instant.getChronology());
    }

    /**
     * Mask bits: 1 object, 2 template, 4 dateFrom, 8 dateTo, 16 showTotals. A set bit keeps the
     * current value and ignores the argument. For example, mask 12 keeps both dates and takes
     * object, template and totals from the arguments.
     */
    public static ReportMenuState copy$default(ReportMenuState reportMenuState, ReportObject reportObject, ReportTemplate reportTemplate, DateTime dateFrom, DateTime dateTo, boolean showTotals, int mask) {
        if ((mask & 1) != 0) {
            reportObject = reportMenuState.currentObject;
        }
        if ((mask & 2) != 0) {
            reportTemplate = reportMenuState.template;
        }
        if ((mask & 4) != 0) {
            dateFrom = reportMenuState.dateFrom;
        }
        if ((mask & 8) != 0) {
            dateTo = reportMenuState.dateTo;
        }
        if ((mask & 16) != 0) {
            showTotals = reportMenuState.showTotals;
        }
        // The check runs after the mask is applied, so a null date argument is accepted only when
        // its bit replaces it with the stored, non-null date.
        Intrinsics.checkNotNullParameter(dateFrom, "dateFrom");
        Intrinsics.checkNotNullParameter(dateTo, "dateTo");
        return new ReportMenuState(reportObject, reportTemplate, dateFrom, dateTo, showTotals);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportMenuState)) {
            return false;
        }
        ReportMenuState reportMenuState = (ReportMenuState) other;
        if (!Intrinsics.areEqual(this.currentObject, reportMenuState.currentObject) || !Intrinsics.areEqual(this.template, reportMenuState.template) || !Intrinsics.areEqual(this.dateFrom, reportMenuState.dateFrom) || !Intrinsics.areEqual(this.dateTo, reportMenuState.dateTo) || this.showTotals != reportMenuState.showTotals) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        ReportObject reportObject = this.currentObject;
        int i = 0;
        // A null object or template contributes 0. The fields are then folded with the usual
        // multiplier 31, and the totals flag adds 1 or 0.
        int hashCode = (reportObject == null ? 0 : reportObject.hashCode()) * 31;
        ReportTemplate reportTemplate = this.template;
        if (reportTemplate != null) {
            i = reportTemplate.hashCode();
        }
        return ((((((hashCode + i) * 31) + this.dateFrom.hashCode()) * 31) + this.dateTo.hashCode()) * 31) + (this.showTotals ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ReportMenuState(currentObject=" + this.currentObject + ", template=" + this.template + ", dateFrom=" + this.dateFrom + ", dateTo=" + this.dateTo + ", showTotals=" + this.showTotals + ')';
    }
}
