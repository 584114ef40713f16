package errors

/** A load gave no data (the dashboard without a report template). */
class ErrorType : Exception("No data")
