package app.ar

import com.eazypermissions.common.model.PermissionResult

/** The outcome of a runtime permission request, as the AR screen acts on it. */
sealed class PermissionState {
    /** Every permission asked for is granted. */
    object Granted : PermissionState()

    /** At least one permission is refused; [permanently] when the system no longer asks. */
    data class Denied(val permanently: Boolean) : PermissionState()

    /** The user should be told why the permissions are needed before asking again. */
    object ShowRationale : PermissionState()

    companion object {
        fun from(result: PermissionResult): PermissionState = when (result) {
            is PermissionResult.PermissionGranted -> Granted
            is PermissionResult.PermanentlyDenied -> Denied(true)
            is PermissionResult.ShowRational -> ShowRationale
            else -> Denied(false)
        }
    }
}
