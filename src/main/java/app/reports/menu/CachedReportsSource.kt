package app.reports.menu

/** The report menu state, read for its list of saved (cached) reports. */
typealias UnitRepository2 = ReportMenuUiState

/** Orders saved reports newest first. */
typealias ReportMapper = CachedReportDateComparator<Any>
