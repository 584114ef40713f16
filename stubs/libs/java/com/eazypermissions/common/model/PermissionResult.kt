// Stand-in for EazyPermissions (not served by the registry), written from the app's calls.
package com.eazypermissions.common.model

/** Outcome of one permission request, tagged with the caller's [requestCode]. */
sealed class PermissionResult(val requestCode: Int) {
    class PermissionGranted(requestCode: Int) : PermissionResult(requestCode)
    class PermissionDenied(requestCode: Int, val deniedPermissions: List<String>) : PermissionResult(requestCode)
    class ShowRational(requestCode: Int) : PermissionResult(requestCode)
    class PermanentlyDenied(requestCode: Int, val permanentlyDeniedPermissions: List<String>) : PermissionResult(requestCode)
}
