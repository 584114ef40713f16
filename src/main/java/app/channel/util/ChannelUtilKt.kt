/*
 * Provides a channel-producing coroutine builder and a helper that suspends a producer until its
 * channel closes. produceChannel combines the given context with the scope's, creates a channel
 * that suspends senders when full, and starts a ProducerCoroutine that runs block over that
 * channel. awaitClose is meant to be called at the end of such a block, so the producer stays
 * alive until the channel closes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.channel.util

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the channel is closed, then runs [block].
suspend fun ProducerScope<*>.awaitClose(block: () -> Unit) {
    // The check passes only when the caller's Job is this same producer coroutine, so calling it
    // from a child or another coroutine fails at once.
    check(kotlin.coroutines.coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose {
                cont.resume(Unit)
            }
        }
    } finally {
        // Being in finally, block runs both when the close callback resumes and when the wait is
        // cancelled.
        block()
    }
}

fun <E> CoroutineScope.produceChannel(
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.RENDEZVOUS,
    block: suspend ProducerScope<E>.() -> Unit
): ReceiveChannel<E> {
    val newContext = newCoroutineContext(context)
    val channel = Channel<E>(capacity, BufferOverflow.SUSPEND)
    val coroutine = ProducerCoroutine(newContext, channel)
    // The coroutine itself is returned because ProducerCoroutine serves as the ReceiveChannel that
    // consumers read from.
    coroutine.start(CoroutineStart.DEFAULT, coroutine, block)
    return coroutine
}
