package errors

/**
 * The server answered a report request with an empty rows list: there is nothing to show for the
 * chosen object and period.
 */
class EmptyReportException : Exception("Report has no rows")
