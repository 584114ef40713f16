/*
 * Declares the report cache operations: a Flow of a company's CachedReport list, plus suspend
 * functions, shown in their Continuation form, to upsert a report, delete one by id and fetch one
 * by id.
 */
package app.data.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

import ru.fennenia.skif.model.CachedReport;

public interface ReportDao {
    Flow<List<CachedReport>> getReports(String companyId);

    Object upsert(CachedReport cachedReport, Continuation<? super Unit> __continuation);

    Object deleteReport(String id, Continuation<? super Unit> __continuation);

    Object getReport(String id, Continuation<? super CachedReport> __continuation);
}
