package coroutines

import kotlinx.coroutines.CoroutineExceptionHandler
import logcat.LogPriority
import logcat.asLog
import logcat.logcat
import kotlin.coroutines.CoroutineContext

/**
 * The context added to background work that must not bring the app down: a failure is logged
 * instead of being thrown to the thread.
 */
fun defaultContext(): CoroutineContext = CoroutineExceptionHandler { _, throwable ->
    logcat("coroutines", LogPriority.ERROR) { throwable.asLog() }
}
