package app.maps

import com.eazypermissions.common.model.PermissionResult
import kotlin.coroutines.Continuation

/**
 * The permission result handler the profile photo picker hands to checkPermission for the camera
 * request: [onGranted] gets true only for PermissionGranted. [completion] is the continuation slot
 * of the compiled form; callers pass null.
 */
class CameraPermissionCoroutine(
    private val onGranted: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PermissionResult) -> Unit {
    override suspend fun invoke(state: PermissionResult) {
        onGranted(state is PermissionResult.PermissionGranted)
    }
}

/**
 * The same for the storage read request of the gallery pick: [onGranted] gets true only for
 * PermissionGranted.
 */
class ReadStoragePermissionCoroutine(
    private val onGranted: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (PermissionResult) -> Unit {
    override suspend fun invoke(state: PermissionResult) {
        onGranted(state is PermissionResult.PermissionGranted)
    }
}
