/*
 * Holds one chart report: a date window, report and object identification, two column lists and
 * the Figure series to draw. Construction stores the given references with no checks or copies.
 * Equality and hashing cover all eight fields in declaration order, so two reports are equal only
 * when every field matches.
 */
package app.chronology.report;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.fennenia.skif.model.ColumnHolder;

public final class ChartReport {
    @NonNull
    public final Date dateFrom;
    @NonNull
    public final Date dateTo;
    public final String reportName;
    public final String objectName;
    public final String objectId;
    public final List<ColumnHolder> possibleColumns;
    @NonNull
    public final List<ColumnHolder> selectedColumns;

    @NonNull
    public final List<Figure> figures;

    /**
     * possibleColumns and figures arrive as raw List and selectedColumns as a raw ArrayList, so
     * element types are not checked at compile time. The same list objects are kept, so later
     * edits to them change this report's hashCode and equality.
     */
    public ChartReport(@NonNull Date dateFrom, @NonNull Date dateTo, String reportName, String objectName, String objectId, List possibleColumns, ArrayList selectedColumns, @NonNull List figures) {
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.reportName = reportName;
        this.objectName = objectName;
        this.objectId = objectId;
        this.possibleColumns = possibleColumns;
        this.selectedColumns = selectedColumns;
        this.figures = figures;
    }

    @NotNull
    public final String toString() {
        return "ChartReport(dateFrom=" + this.dateFrom + ", dateTo=" + this.dateTo + ", reportName=" + this.reportName + ", objectName=" + this.objectName + ", objectId=" + this.objectId + ", possibleColumns=" + this.possibleColumns + ", selectedColumns=" + this.selectedColumns + ", figures=" + this.figures + ")";
    }

    public final int hashCode() {
        // Each step multiplies the running value by 31 before adding the next field, so field
        // order matters. Swapping the dateFrom and dateTo values generally gives a different hash.
        int result = this.dateFrom.hashCode() * 31;
        result = (this.dateTo.hashCode() + result) * 31;
        result = (result + this.reportName.hashCode()) * 31;
        result = (result + this.objectName.hashCode()) * 31;
        result = (result + this.objectId.hashCode()) * 31;
        result = (result + this.possibleColumns.hashCode()) * 31;
        result = (result + this.selectedColumns.hashCode()) * 31;
        return this.figures.hashCode() + result;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChartReport) {
                ChartReport report = (ChartReport) other;
                // Dates compare by millisecond value and lists by List.equals, element by element
                // in order, and the first mismatch ends the check.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.dateFrom, report.dateFrom) && kotlin.jvm.internal.Intrinsics.areEqual(this.dateTo, report.dateTo) && kotlin.jvm.internal.Intrinsics.areEqual(this.reportName, report.reportName) && kotlin.jvm.internal.Intrinsics.areEqual(this.objectName, report.objectName) && kotlin.jvm.internal.Intrinsics.areEqual(this.objectId, report.objectId) && kotlin.jvm.internal.Intrinsics.areEqual(this.possibleColumns, report.possibleColumns) && kotlin.jvm.internal.Intrinsics.areEqual(this.selectedColumns, report.selectedColumns) && kotlin.jvm.internal.Intrinsics.areEqual(this.figures, report.figures)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
