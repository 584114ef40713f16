/*
 * Runs one coroutine actor that hands each message to handleMessage in arrival order. close sends
 * a sentinel token and waits on closed. Shutdown runs once, guarded by a compare-and-set on the
 * flag: it calls onClosed, closes the mailbox, then completes closed.
 */
package dropbox.flow.multicast

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.actor

/**
 * Actor that handles its messages one at a time and shuts down once when closed.
 */
abstract class StoreRealActor<T>(
    scope: CoroutineScope
) {
    val closed = CompletableDeferred<Unit>()
    // shutdown flag; the field updater looks this field up by its name
    @Volatile
    private var c: Any = false

    /**
     * Capacity 0 makes the mailbox a rendezvous channel, so each send suspends until the loop
     * takes the message and nothing is buffered.
     */
    private val mailbox = scope.actor<Any>(context = EmptyCoroutineContext, capacity = 0) {
        try {
            for (msg in channel) {
                if (msg === CLOSED_TOKEN) {
                    shutdown()
                    break
                } else {
                    handleMessage(msg as T)
                }
            }
        } catch (t: Throwable) {
            // Shutting down on failure too completes closed, so callers waiting in close are
            // released before the exception propagates.
            shutdown()
            throw t
        }
        shutdown()
    }

    suspend fun close() {
        try {
            // If the mailbox is already closed, send throws ClosedSendChannelException and close
            // returns without waiting.
            mailbox.send(CLOSED_TOKEN)
            closed.await()
        } catch (ex: ClosedSendChannelException) {
            // the actor is already closed
        }
    }

    protected open fun onClosed() {}

    protected abstract suspend fun handleMessage(message: T)

    private fun shutdown() {
        while (true) {
            // Only the caller that flips false to true goes on; any later call reads true and
            // returns, so onClosed runs at most once.
            if (STATE_UPDATER.compareAndSet(this, false, true)) {
                break
            }
            if (STATE_UPDATER.get(this) != false) {
                return
            }
        }
        try {
            onClosed()
        } finally {
            mailbox.close()
            closed.complete(Unit)
        }
    }

    companion object {
        val CLOSED_TOKEN = Any()
        private val STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            StoreRealActor::class.java,
            Any::class.java,
            "c"
        )
    }
}
