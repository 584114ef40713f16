package tasks

import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * Runs [transformer] as an intent of [host] and returns the Job it runs under, so a caller can
 * cancel a run that is still going (for example before starting the next one). The job completes
 * when the intent body finishes.
 */
fun <S : Any, SE : Any> launchTask(
    host: ContainerHost<S, SE>,
    registerIdling: Boolean,
    transformer: suspend (SimpleSyntax<S, SE>) -> Unit,
): Job {
    val job = Job()
    host.intent(registerIdling) {
        try {
            withContext(job) { transformer(this@intent) }
        } finally {
            job.complete()
        }
    }
    return job
}
