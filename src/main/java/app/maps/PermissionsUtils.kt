/*
 * Requests permissions for a fragment once its view is started, then hands the raw result to the
 * caller's suspend callback on the main thread.
 */
package app.maps

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.eazypermissions.common.model.PermissionResult
import permissions.PermissionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun Fragment.checkPermission(
    permissions: Array<String>,
    onResult: suspend (PermissionResult) -> Unit
) {
    viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        // 5 is the request id handed to the permission manager
        val result = PermissionManager.requestPermissions(this@checkPermission, 5, *permissions)
        // Switches to the main dispatcher so the callback can touch views.
        withContext(Dispatchers.Main) {
            onResult(result)
        }
    }
}
