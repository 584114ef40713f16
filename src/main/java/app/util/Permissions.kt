package app.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ar.PermissionState
import kotlinx.coroutines.launch
import permissions.PermissionManager

private const val PERMISSIONS_REQUEST_CODE = 305

/**
 * Asks for [permissions] (only those not granted yet are shown to the user) and hands the outcome
 * to [onResult]. Runs while the fragment's view exists.
 */
fun runWithPermissions(
    fragment: Fragment,
    permissions: Array<String>,
    onResult: suspend (PermissionState) -> Unit,
) {
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        val result = PermissionManager.requestPermissions(fragment, PERMISSIONS_REQUEST_CODE, *permissions)
        onResult(PermissionState.from(result))
    }
}
