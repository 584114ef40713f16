package coroutines.support

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Runs a blocking [block] while a [ThreadInterrupter] bound to the scope's job is active.
 * An [InterruptedException] thrown by the block is rethrown as a [CancellationException].
 */
class InterruptibleRunner<T>(private val block: () -> T) {
    suspend fun run(scope: CoroutineScope): T {
        try {
            val job = scope.coroutineContext[Job]
            val interrupter = ThreadInterrupter(job)
            interrupter.start()
            try {
                return block()
            } finally {
                // Runs even when the block throws, so the interrupter never outlives this call.
                interrupter.dispose()
            }
        } catch (e: InterruptedException) {
            // Callers see a cancellation instead of a thread interrupt, and the interrupt stays
            // attached as the cause.
            throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
        }
    }
}
