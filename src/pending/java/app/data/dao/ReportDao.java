package app.data.dao;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

import ru.fennenia.skif.model.CachedReport;

/**
 * Suspend-style methods take the caller's continuation last and may return a suspension marker.
 */
public interface ReportDao {
    Flow<List<CachedReport>> getReports(String companyId);

    Object upsert(CachedReport cachedReport, UpsertReportContinuation __continuation);

    Object deleteReport(String id, DeleteReportContinuation __continuation);

    Object deleteReports(String companyId, ContinuationImpl __continuation);
}
