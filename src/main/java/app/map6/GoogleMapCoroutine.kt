package app.map6

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine the presenter starts for a Google map: it keeps the traffic layer in step with
 * the map state until the presenter's scope is cancelled. completion is the unused continuation
 * slot of the launch call.
 */
class GoogleMapCoroutine(
    private val presenter: MapPresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { TrafficStateObserver(presenter).observe() }.startCoroutineUninterceptedOrReturn(continuation)
}
