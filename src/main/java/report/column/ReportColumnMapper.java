/*
 * Maps a report column to a ColumnHeader using the report request's sort settings, or to null when
 * the column has no name.
 */
package report.column;

import app.chronology.report.ColumnHeader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ru.fennenia.skif.model.ReportColumn;
import ru.fennenia.skif.model.ReportRequest;

public final class ReportColumnMapper extends Lambda implements Function1 {
    public final ReportRequest request;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        ReportColumn reportColumn = (ReportColumn) obj;
        Intrinsics.checkNotNullParameter(reportColumn, "column");
        String name = reportColumn.getName();
        ColumnHeader columnHeader = null;
        if (name != null) {
            ReportRequest request = this.request;
            String key = reportColumn.getKey();
            boolean sortable = false;
            // Sort direction is only set for the column the report is sorted by
            Boolean sortDesc = null;
            // Only the column whose key equals the request's sort field gets a direction; a
            // missing direction there counts as false.
            if (Intrinsics.areEqual(request.getSortField(), reportColumn.getKey())) {
                Boolean bool = request.getSortDesc();
                sortDesc = bool != null ? bool.booleanValue() : false;
            }
            Boolean isSortable = reportColumn.isSortable();
            if (isSortable != null) {
                // A null sortable flag counts as not sortable.
                sortable = isSortable.booleanValue();
            }
            String groupKey = reportColumn.getGroupKey();
            if (groupKey == null) {
                // Columns with no group key all fall into one shared fallback group.
                groupKey = "column_group_etc";
            }
            // E.g. key "speed" with sort field "speed" and sortDesc null gives a header with
            // sortDesc false; any other column gets sortDesc null.
            columnHeader = new ColumnHeader(name, key, null, groupKey, sortable, sortDesc);
        }
        return columnHeader;
    }

    public ReportColumnMapper(ReportRequest reportRequest) {
        super(1);
        this.request = reportRequest;
    }
}
