/*
 * Throws the receiver from a suspend function only after resuming on Dispatchers.Default, so the
 * call always suspends first.
 */
package retrofit2

import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers

suspend fun Exception.suspendAndThrow(): Nothing = suspendCoroutine { continuation ->
    Dispatchers.Default.dispatch(continuation.context) { continuation.resumeWithException(this) }
}
