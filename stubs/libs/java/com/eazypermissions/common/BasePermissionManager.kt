// Stand-in for EazyPermissions (not served by the registry), written from the app's calls.
package com.eazypermissions.common

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import com.eazypermissions.common.model.PermissionResult

/**
 * Headless fragment that launches the system permission request and turns the answer into a
 * [PermissionResult] handed to [setPermissionResult].
 */
abstract class BasePermissionManager : Fragment() {

    /** Request ids whose rationale was already reported to the caller. */
    val rationaleRequests = HashMap<Int, Boolean>()

    fun launchPermissionRequest(requestId: Int, permissions: Array<out String>) {
        @Suppress("DEPRECATION")
        requestPermissions(arrayOf(*permissions), requestId)
    }

    @Deprecated("Fragment API")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        @Suppress("DEPRECATION")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            setPermissionResult(PermissionResult.PermissionGranted(requestCode))
            return
        }
        val denied = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        // Denied without a rationale to show: the user chose "don't ask again".
        val permanentlyDenied = denied.filter { !shouldShowRequestPermissionRationale(it) }
        if (permanentlyDenied.isNotEmpty()) {
            setPermissionResult(PermissionResult.PermanentlyDenied(requestCode, permanentlyDenied))
        } else {
            setPermissionResult(PermissionResult.PermissionDenied(requestCode, denied))
        }
    }

    protected abstract fun setPermissionResult(permissionResult: PermissionResult)
}
