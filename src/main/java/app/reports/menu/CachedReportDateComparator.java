/*
 * Sorts CachedReport items for the report menu by saved date.
 */
package app.reports.menu;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import ru.fennenia.skif.model.CachedReport;

/** Orders cached reports by saved date, newest first. */
public final class CachedReportDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped, so Kotlin's compareValues ranks a null date below any
        // non-null date, and null dates land last.
        return ComparisonsKt.compareValues(((CachedReport) obj2).getSavedDate(), ((CachedReport) obj).getSavedDate());
    }
}
