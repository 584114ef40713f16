/*
 * Holds one tabular report: the table id, object, date range, report name, column headers and
 * rows, the current sort column and direction, a row limit, groupings, and the lists of available
 * and selected columns. The constructor rejects null for the id, both dates, the headers, the rows
 * and both column lists; the remaining fields may be null. copy builds a new report from an
 * existing one under a bit mask. equals, hashCode and toString cover all fourteen fields.
 */
package app.chronology.report;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ru.fennenia.skif.model.ColumnHolder;
import ru.fennenia.skif.model.ComplexField;

public final class TableReport {



    public final String tableId;
    public final String objectName;
    public final String objectId;
    public final Date dateFrom;
    public final Date dateTo;
    public final String reportName;
    public final List<ColumnHeader> colHeaders;
    public final List<RowHeader> rows;
    public final String sortedColumnKey;
    /**
     * The sort direction is boxed, so it may be null as well as true or false; equals compares it
     * null-aware.
     */
    public final Boolean sortDesc;
    public final int maxRows;
    public final List<ComplexField> groups;
    public final List<ColumnHolder> possibleColumns;
    public final List<ColumnHolder> selectedColumns;


    public TableReport(
            String tableId,
            String objectName,
            String objectId,
            Date dateFrom,
            Date dateTo,
            String reportName,
            List<ColumnHeader> colHeaders,
            List<RowHeader> rows,
            String sortedColumnKey,
            Boolean sortDesc,
            int maxRows,
            List<ComplexField> groups,
            List<ColumnHolder> possibleColumns,
            List<ColumnHolder> selectedColumns
    )
    {
        Intrinsics.checkNotNullParameter(tableId, "tableId");
        Intrinsics.checkNotNullParameter(dateFrom, "dateFrom");
        Intrinsics.checkNotNullParameter(dateTo, "dateTo");
        Intrinsics.checkNotNullParameter(colHeaders, "colHeaders");
        Intrinsics.checkNotNullParameter(rows, "rows");
        Intrinsics.checkNotNullParameter(possibleColumns, "possibleColumns");
        Intrinsics.checkNotNullParameter(selectedColumns, "selectedColumns");

        this.tableId = tableId;
        this.objectName = objectName;;
        this.objectId = objectId;
        this.dateFrom = dateFrom;;
        this.dateTo = dateTo;
        this.reportName = reportName;;
        this.colHeaders = colHeaders;;
        this.rows = rows;;
        this.sortedColumnKey = sortedColumnKey;;
        this.sortDesc = sortDesc;;
        this.maxRows = maxRows;
        this.groups = groups;
        this.possibleColumns = possibleColumns;
        this.selectedColumns = selectedColumns;

    }





    /**
     * Bit positions follow the constructor's parameter order, from 1 for tableId up to 8192 for
     * selectedColumns. For rows (128), maxRows (1024) and groups (2048), a set bit keeps the
     * original's value and a clear bit uses the argument. For every other field, a set bit keeps
     * the original's value and a clear bit gives null. A mask of 16255 (all fourteen bits except
     * 128) therefore copies the report with only its rows replaced.
     */
    public static  TableReport copy(
            TableReport tReport,
            ArrayList rows,
            int maxRows,
            List groups,
            int mask
    )
    {

        String tableId = (mask & 1) != 0 ? tReport.tableId : null;
        String objectName = (mask & 2) != 0 ? tReport.objectName : null;
        String objectId = (mask & 4) != 0 ? tReport.objectId : null;
        Date dateFrom = (mask & 8) != 0 ? tReport.dateFrom : null;
        Date dateTo = (mask & 16) != 0 ? tReport.dateTo : null;
        String reportName = (mask & 32) != 0 ? tReport.reportName : null;
        List<ColumnHeader> colHeaders = (mask & 64) != 0 ? tReport.colHeaders : null;
        // The rows argument is stored without copying, so the new report shares that list with the
        // caller.
        List rowList = (mask & 128) != 0 ? tReport.rows : rows;
        String sortedColumnKey = (mask & 256) != 0 ? tReport.sortedColumnKey : null;
        Boolean sortDesc = (mask & 512) != 0 ? tReport.sortDesc : null;
        maxRows =  (mask & 1024) != 0 ? tReport.maxRows : maxRows;
        groups = (mask & 2048) != 0 ? tReport.groups : groups;
        List<ColumnHolder> possibleColumns = (mask & 4096) != 0 ? tReport.possibleColumns :  null;
        List<ColumnHolder> selectedColumns = (mask & 8192) != 0 ? tReport.selectedColumns :  null;


        // The constructor's null checks run on the chosen values, so the mask must keep the
        // required fields from the original for the copy to succeed.
        return new TableReport(
                tableId,
                objectName,
                objectId,
                dateFrom,
                dateTo,
                reportName,
                colHeaders,
                rowList,
                sortedColumnKey,
                sortDesc,
                maxRows,
                groups,
                possibleColumns,
                selectedColumns
        );

    }



    /**
     * Compares fields in constructor order and returns false at the first difference. maxRows is
     * compared as an int; every other field uses null-aware equality.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TableReport) {
            TableReport that = (TableReport)other;
            if (!Intrinsics.areEqual(this.tableId, that.tableId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.objectName, that.objectName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.objectId, that.objectId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateFrom, that.dateFrom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.dateTo, that.dateTo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reportName, that.reportName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.colHeaders, that.colHeaders)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rows, that.rows)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sortedColumnKey, that.sortedColumnKey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sortDesc, that.sortDesc)) {
                return false;
            } else if (this.maxRows != that.maxRows) {
                return false;
            } else if (!Intrinsics.areEqual(this.groups, that.groups)) {
                return false;
            } else if (!Intrinsics.areEqual(this.possibleColumns, that.possibleColumns)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.selectedColumns, that.selectedColumns);
            }

        }
        else
        {
            return false;
        }
    }

    /**
     * Folds the fields in constructor order with the 31 multiplier. objectName, sortedColumnKey,
     * sortDesc and groups add 0 when null, maxRows adds its own int value, and selectedColumns is
     * added last without a final multiply.
     */
    public final int hashCode() {
        int result = this.tableId.hashCode();
        result = result * 31 + (this.objectName == null ? 0 : objectName.hashCode());
        result = (result *31    + this.objectId.hashCode())*31;
        result = (result        + this.dateFrom.hashCode())*31;
        result = (result        + this.dateTo.hashCode())*31;
        result = (result          + this.reportName.hashCode())*31;

        result = (result        +this.colHeaders.hashCode())*31;
        result = (result        +this.rows.hashCode())*31;
        result = (result        + (this.sortedColumnKey == null ? 0 :sortedColumnKey.hashCode()))*31;
        result = (result        + (this.sortDesc == null ? 0 : this.sortDesc.hashCode()))*31;


        result = (result        + this.maxRows)*31;
        result = (result        + (this.groups != null ? this.groups.hashCode() : 0))*31;
        result = (result        + this.possibleColumns.hashCode())*31;
        result = result         +this.selectedColumns.hashCode();

        return result;
    }

    public final String toString() {
        return "TableReport(tableId=" + this.tableId
                + ", objectName=" + this.objectName
                + ", objectId=" + this.objectId
                + ", dateFrom=" + this.dateFrom + ", dateTo="
                + this.dateTo + ", reportName="
                + this.reportName + ", colHeaders="
                + this.colHeaders + ", rows=" + this.rows
                + ", sortedColumnKey=" + this.sortedColumnKey + ", sortDesc="
                + this.sortDesc + ", maxRows="
                + this.maxRows + ", groups="
                + this.groups + ", possibleColumns=" + this.possibleColumns
                + ", selectedColumns=" + this.selectedColumns + ')';
    }
}
