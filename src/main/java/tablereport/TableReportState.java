/*
 * Holds an immutable snapshot of a table report screen: loading flags, the table data, selection
 * and display switches, paging, focus and page count. Every change produces a new instance. The
 * copy method keeps some fields and replaces others, using a bit mask with one bit per field in
 * declaration order. The default constructor starts in loading mode on page 0, with the first
 * entry of SortPageSizes.PAGE_SIZES as the page size. equals and hashCode compare all eleven
 * fields, so two states are equal only when every field matches, including nulls. toString lists
 * every field in that same order.
 */
package tablereport;

import app.chronology.report.TableData;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.reports.table.SortPageSizes;

import tablefocus.TableFocus;



public final class TableReportState {
    /**
     * This flag is true in the default state, so a fresh screen starts out loading.
     */
    public final boolean isLoading;
    public final boolean shareLoading;
    public final boolean saveLoading;
    /**
     * Null until data is present; equals and hashCode treat null as an ordinary value.
     */
    public final TableData data;
    /**
     * Boxed, so null can mean that no row is selected.
     */
    public final Integer selectedRowIndex;
    public final boolean highlight;
    public final boolean hide;
    public final int pageSize;
    public final int currentPage;
    public final TableFocus focus;
    /**
     * Set to 0 in the default state.
     */
    public final int maxPages;

    /**
     * Default state; the argument is not used.
     */
    public TableReportState(int mask) {
        // Evaluates firstPageSize twice. If PAGE_SIZES is empty, ArraysKt.first throws
        // NoSuchElementException. The last argument is 0 divided by the page size, so maxPages
        // starts at 0 for any nonzero size, and a page size of 0 would throw ArithmeticException.
        this(true, false, false, null, null, false, false, firstPageSize(), 0, new TableFocus(null, null),
                0 / firstPageSize());
    }

    public TableReportState() {
        // Passes a dummy value to reach the default-state constructor.
        this(0);
    }

    public TableReportState(boolean isLoading, boolean shareLoading, boolean saveLoading, TableData data,
            Integer selectedRowIndex, boolean highlight, boolean hide, int pageSize, int currentPage,
            TableFocus focus, int maxPages) {
        // Focus is the only reference field that must not be null.
        Intrinsics.checkNotNullParameter(focus, "focus");
        this.isLoading = isLoading;
        this.shareLoading = shareLoading;
        this.saveLoading = saveLoading;
        this.data = data;
        this.selectedRowIndex = selectedRowIndex;
        this.highlight = highlight;
        this.hide = hide;
        this.pageSize = pageSize;
        this.currentPage = currentPage;
        this.focus = focus;
        this.maxPages = maxPages;
    }

    private static int firstPageSize() {
        // Takes the first entry of the shared PAGE_SIZES array, unboxed to int.
        return ((Number) ArraysKt.first(SortPageSizes.PAGE_SIZES)).intValue();
    }

    /**
     * Copies {@code state}; every field whose bit is set in {@code mask} is taken from {@code state},
     * the others from the arguments.
     */
    public static TableReportState copy(TableReportState state, boolean isLoading, boolean shareLoading,
            boolean saveLoading, TableData data, Integer selectedRowIndex, boolean highlight, boolean hide,
            int pageSize, int currentPage, TableFocus focus, int maxPages, int mask) {
        // Bit table in field order: 1 isLoading, 2 shareLoading, 4 saveLoading, 8 data, 0x10
        // selectedRowIndex, 0x20 highlight, 0x40 hide, 0x80 pageSize, 0x100 currentPage, 0x200
        // focus, 0x400 maxPages. For example, mask 0x6FF keeps every field from state except
        // currentPage, which comes from the argument.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        boolean newShareLoading = (mask & 2) != 0 ? state.shareLoading : shareLoading;
        boolean newSaveLoading = (mask & 4) != 0 ? state.saveLoading : saveLoading;
        TableData newData = (mask & 8) != 0 ? state.data : data;
        Integer newSelectedRowIndex = (mask & 0x10) != 0 ? state.selectedRowIndex : selectedRowIndex;
        boolean newHighlight = (mask & 0x20) != 0 ? state.highlight : highlight;
        boolean newHide = (mask & 0x40) != 0 ? state.hide : hide;
        int newPageSize = (mask & 0x80) != 0 ? state.pageSize : pageSize;
        int newCurrentPage = (mask & 0x100) != 0 ? state.currentPage : currentPage;
        TableFocus newFocus;
        if ((mask & 0x200) != 0) {
            newFocus = state.focus;
        } else {
            newFocus = focus;
        }
        int newMaxPages = (mask & 0x400) != 0 ? state.maxPages : maxPages;
        // The null check runs after the choice of focus, so a null focus argument is accepted
        // whenever bit 0x200 keeps state.focus.
        Intrinsics.checkNotNullParameter(newFocus, "focus");
        return new TableReportState(newIsLoading, newShareLoading, newSaveLoading, newData, newSelectedRowIndex,
                newHighlight, newHide, newPageSize, newCurrentPage, newFocus, newMaxPages);
    }

    @Override
    public final String toString() {
        return new StringBuilder("TableReportState(isLoading=").append(isLoading)
                .append(", shareLoading=").append(shareLoading)
                .append(", saveLoading=").append(saveLoading).append(", data=").append(data)
                .append(", selectedRowIndex=").append(selectedRowIndex)
                .append(", highlight=").append(highlight).append(", hide=").append(hide).append(", pageSize=")
                .append(pageSize)
                .append(", currentPage=").append(currentPage).append(", focus=").append(focus)
                .append(", maxPages=").append(maxPages).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Compares field by field in declaration order and stops at the first difference.
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableReportState)) {
            return false;
        }
        TableReportState other = (TableReportState) o;
        if (isLoading != other.isLoading) {
            return false;
        }
        if (shareLoading != other.shareLoading) {
            return false;
        }
        if (saveLoading != other.saveLoading) {
            return false;
        }
        // areEqual is null-safe, so two null data values count as equal.
        if (!Intrinsics.areEqual(data, other.data)) {
            return false;
        }
        if (!Intrinsics.areEqual(selectedRowIndex, other.selectedRowIndex)) {
            return false;
        }
        if (highlight != other.highlight) {
            return false;
        }
        if (hide != other.hide) {
            return false;
        }
        if (pageSize != other.pageSize) {
            return false;
        }
        if (currentPage != other.currentPage) {
            return false;
        }
        if (!Intrinsics.areEqual(focus, other.focus)) {
            return false;
        }
        return maxPages == other.maxPages;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field and multiplies by 31; false booleans and null references add 0.
        // For example, the booleans alone give (1*31+0)*31 when only isLoading is true.
        int result = (isLoading ? 1 : 0) * 31;
        result = (result + (shareLoading ? 1 : 0)) * 31;
        result = (result + (saveLoading ? 1 : 0)) * 31;
        result = (result + (data == null ? 0 : data.hashCode())) * 31;
        result = (result + (selectedRowIndex != null ? selectedRowIndex.hashCode() : 0)) * 31;
        result = (result + (highlight ? 1 : 0)) * 31;
        result = (((result + (hide ? 1 : 0)) * 31 + pageSize) * 31 + currentPage) * 31;
        // maxPages is added last without a further multiply; focus is assumed to be non-null, as
        // the constructor enforces.
        return (focus.hashCode() + result) * 31 + maxPages;
    }
}
