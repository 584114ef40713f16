package y0

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Producer of a state collected from a flow: writes every value of [flow] into the given state,
 * in [context] unless that is empty. [completion] is the continuation slot of the compiled form;
 * callers pass null.
 */
class u2_2(
    private val context: CoroutineContext,
    private val flow: Flow<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (MutableState<Any?>, Continuation<Unit>) -> Any? {

    override fun invoke(state: MutableState<Any?>, continuation: Continuation<Unit>): Any? =
        suspend { collectInto(state) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun collectInto(state: MutableState<Any?>) {
        if (context == EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            withContext(context) { flow.collect { state.value = it } }
        }
    }
}
