package y0

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The effect block that runs [producer] on [result]; it lives as long as the effect (until its
 * keys change or it leaves the composition). [completion] is the continuation slot of the
 * compiled form; callers pass null.
 */
class t2_2(
    private val producer: u2_2,
    private val result: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        producer.invoke(result, continuation)
}
