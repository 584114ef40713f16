package app.maps

import android.util.Log

/**
 * Reports an unexpected failure. Error reports stay inside the app: the error and its stack trace
 * go to the log.
 */
fun reportError(error: Throwable) {
    Log.e("ErrorReport", "Unexpected failure", error)
}
