package app.maps

import com.eazypermissions.common.model.PermissionResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The permission result handler that Java callers hand to checkPermission for a location request:
 * it runs LocationPermissionCoroutine, so [onGranted] gets true only for PermissionGranted.
 * [completion] is the continuation slot of the compiled form; callers pass null.
 */
class LocationPermissionCoroutine(
    private val onGranted: suspend (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (PermissionResult, Continuation<Unit>) -> Any? {
    override fun invoke(state: PermissionResult, continuation: Continuation<Unit>): Any? =
        suspend { LocationPermissionCoroutine(state, onGranted) }.startCoroutineUninterceptedOrReturn(continuation)
}

/**
 * The same for the location and camera request of the AR screen: runs ArPermissionCoroutine.
 */
class ArPermissionCoroutine(
    private val onGranted: suspend (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (PermissionResult, Continuation<Unit>) -> Any? {
    override fun invoke(state: PermissionResult, continuation: Continuation<Unit>): Any? =
        suspend { ArPermissionCoroutine(state, onGranted) }.startCoroutineUninterceptedOrReturn(continuation)
}
