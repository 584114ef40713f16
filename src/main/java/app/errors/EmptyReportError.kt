package app.errors

/**
 * The report download (DownloadReportUseCase) fails with this when the report has no rows; the
 * same exception the chronology store checks for as errors.EmptyReportException.
 */
typealias EmptyReportError = errors.EmptyReportException
