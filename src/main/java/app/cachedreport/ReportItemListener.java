/*
 * Receives open and delete requests for a cached report, together with the dialog fragment that
 * hosts the list.
 */
package app.cachedreport;

import ru.fennenia.skif.model.CachedReport;

public interface ReportItemListener {
    void onDelete(CachedReportDialogFragment fragment, CachedReport report);

    void onOpen(CachedReportDialogFragment fragment, CachedReport report);
}
