/*
 * Turns a throwable into user feedback. Known error types show a toast, and any other type is only
 * logged with its stack trace.
 */
package presentation.reportstate

import app.errors.EmptyTableException
import app.errors.ErrorBodyException
import app.errors.MapTypeUnsupportedException
import app.maps.getStringById
import app.maps.showToast
import com.mplus.skif_ktz.R
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import logcat.logcat

fun showToastOnException(th: Throwable) {
    // Uses the process-wide lifecycle scope, so callers need no coroutine scope of their own.
    ProcessLifecycleOwner.get().lifecycleScope.launch {
        when(th) {
            is ErrorBodyException -> {
                // A missing error body or message gives an empty toast text.
                showToast(th.errorBody?.message.orEmpty())
            }
            is EmptyTableException -> showToast(getStringById(R.string.empty_table))
            is MapTypeUnsupportedException -> showToast(getStringById(R.string.unsupported_map_type))
            else -> {
                logcat { th.stackTraceToString() }
            }
        }
    }
}
