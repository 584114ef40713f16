/*
 * Base class for suspending use cases: subclasses implement doExecute, and callers use either
 * execute or the invoke operator, which both run that work on the class's dispatcher.
 */
package app.usecase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseSuspendUseCase<PARAM : Any, out RESPONSE> {
    /**
     * Fixed to Dispatchers.Default, so doExecute runs on the shared CPU pool whatever dispatcher
     * the caller is on.
     */
    val dispatcher: CoroutineDispatcher = Dispatchers.Default

    protected abstract suspend fun doExecute(param: PARAM): RESPONSE

    suspend fun execute(param: PARAM): RESPONSE = invoke(param)

    suspend operator fun invoke(param: PARAM): RESPONSE {
        // withContext suspends the caller until doExecute returns, then resumes it in its own
        // context with the result; a thrown exception propagates to the caller.
        return withContext(dispatcher) {
            doExecute(param)
        }
    }
}
