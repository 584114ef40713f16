package app.errors

/** The report came back without rows; shown to the user as an empty table. */
typealias EmptyTableException = errors.EmptyReportException
