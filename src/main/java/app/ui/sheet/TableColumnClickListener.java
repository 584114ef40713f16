/*
 * Handles a click on a table column header. It clears the report adapter's selection, then passes
 * the column index to the column handler.
 */
package app.ui.sheet;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import app.chronology.holders.ReportViewHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.reports.table.ColumnHeaderClickHandler;

import presentation.reportlist.ReportSelectionAdapter;

public final class TableColumnClickListener extends Lambda implements Function2 {
    public final ReportSelectionAdapter adapter;
    public final Function1<Integer, Unit> onColumnCLicked;

    public TableColumnClickListener(ReportSelectionAdapter reportSelectionAdapter, ColumnHeaderClickHandler columnHeaderClickHandler) {
        super(2);
        this.adapter = reportSelectionAdapter;
        this.onColumnCLicked = columnHeaderClickHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportViewHolder holder = (ReportViewHolder) obj;
        // The index may arrive as any Number and is converted with intValue.
        int iIntValue = ((Number) obj2).intValue();
        // The holder must be non-null or this throws before the selection is cleared.
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Clearing first means the column handler runs with no row still selected.
        this.adapter.clearSelection();
        this.onColumnCLicked.invoke(Integer.valueOf(iIntValue));
        return Unit.INSTANCE;
    }
}
