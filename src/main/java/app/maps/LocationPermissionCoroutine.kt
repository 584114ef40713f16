/*
 * Turns a permission result into a boolean for a suspend callback: true only for
 * PermissionGranted, false for anything else.
 */
package app.maps

import com.eazypermissions.common.model.PermissionResult

suspend fun LocationPermissionCoroutine(
    state: PermissionResult,
    onResult: suspend (Boolean) -> Unit
) {
    when (state) {
        is PermissionResult.PermissionGranted -> onResult(true)
        else -> onResult(false)
    }
}
