package coroutines.support

import jobstate.COMPLETION_PENDING
import jobstate.unwrapState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import timing.delayOf

/**
 * Arms the timeout of [coroutine] and starts [block] in it without dispatching.
 * Returns [COROUTINE_SUSPENDED] while the coroutine has not completed yet.
 */
@Suppress("UNCHECKED_CAST")
public fun <U, T : U> runWithTimeout(coroutine: TimeoutCoroutine<U, in T>,
                                     block: suspend CoroutineScope.() -> T): Any? {
    val handle = delayOf(coroutine.continuation.context).scheduleTimeout(coroutine.time, coroutine, coroutine.context)
    // Disposes the scheduled timeout once the coroutine completes, however it finishes.
    coroutine.invokeOnCompletion(HandleDisposer(handle))
    val result: Any? = try {
        (block as (CoroutineScope, Continuation<T>) -> Any?).invoke(coroutine, coroutine as Continuation<T>)
    } catch (e: Throwable) {
        // A synchronous throw becomes a failed result, so it goes through tryComplete like any
        // other outcome.
        CompletedExceptionally(e, false)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.tryComplete(result)
    // Children are still running, so the result arrives later through the continuation.
    if (state === COMPLETION_PENDING) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val cause = state.cause
        // only a timeout raised by this very coroutine is swallowed here
        if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) throw cause
        // The timeout came from this coroutine, so the block's own failure takes precedence;
        // otherwise its value is returned.
        if (result is CompletedExceptionally) throw result.cause
        return result
    }
    return unwrapState(state)
}

/**
 * Runs a given [block] with a timeout and returns `null` if the timeout fires,
 * or right away if [timeMillis] is not positive.
 *
 * @param timeMillis timeout time in milliseconds.
 */
public suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    // A zero or negative timeout returns null without ever running the block.
    if (timeMillis <= 0L) return null
    val timeoutRef= Ref.ObjectRef<TimeoutCoroutine<*,*>>()
    return try {
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val coroutine= TimeoutCoroutine<T?,T>(timeMillis, uCont)
            timeoutRef.element= coroutine
            runWithTimeout(coroutine,block)
        }
    }catch (exch: TimeoutCancellationException){
        // Only this call's own timeout becomes null; a timeout from an enclosing call keeps
        // propagating.
        if(exch.coroutine==timeoutRef.element) null
        else throw exch
    }

}
