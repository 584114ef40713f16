package app.data.dao

import ru.fennenia.skif.model.CachedReport

/*
 * The cached-report calls as Kotlin suspend functions. ReportDao's own methods take the
 * continuation last, so Kotlin already calls them as suspend functions; these forward to them for
 * the callers that import the calls by name.
 */

/** Writes the row, replacing one with the same id. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
suspend fun ReportDao.upsert(report: CachedReport) {
    upsert(report)
}

/** The cached report with this id, or null when there is none. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
suspend fun ReportDao.getReport(id: String): CachedReport? = getReport(id)

/** Deletes the cached report with this id. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
suspend fun ReportDao.deleteReport(id: String) {
    deleteReport(id)
}
