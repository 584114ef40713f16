/*
 * Turns a permission result into a boolean callback: true only for PermissionGranted, false for
 * any other result.
 */
package app.maps

import com.eazypermissions.common.model.PermissionResult

fun ReadStoragePermissionCoroutine(
    state: PermissionResult,
    onResult: (Boolean) -> Unit
) {
    when (state) {
        is PermissionResult.PermissionGranted -> onResult(true)
        else -> onResult(false)
    }
}
