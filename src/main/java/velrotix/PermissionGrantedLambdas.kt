package velrotix

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** After the location request: moves the map to the user's location, or tells that it was denied. */
class LocationPermissionGrantedLambda(
    private val fragment: VelroTixFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Boolean, Continuation<Unit>) -> Any? {
    override fun invoke(granted: Boolean, continuation: Continuation<Unit>): Any? =
        suspend { moveToMyLocation(fragment, granted) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** After the location and camera request: opens the AR screen, or tells that it was denied. */
class ArPermissionGrantedLambda(
    private val fragment: VelroTixFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (Boolean, Continuation<Unit>) -> Any? {
    override fun invoke(granted: Boolean, continuation: Continuation<Unit>): Any? {
        navigateToAr(fragment, granted)
        return Unit
    }
}
