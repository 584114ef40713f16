package presentation.reportstate

/** Shows this error to the user as showToastOnException does. */
fun Throwable.showToastOnException() = showToastOnException(this)
