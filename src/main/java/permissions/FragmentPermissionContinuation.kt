/*
 * Holds a fragment, request id and permissions so that invoking it suspends in
 * PermissionManager.requestPermissions, using the fragment's child fragment manager.
 */
package permissions

import androidx.fragment.app.Fragment
import com.eazypermissions.common.model.PermissionResult

class FragmentPermissionContinuation(private val fragment: Fragment, private val requestId: Int, private val permissions: Array<out String>) {

    suspend operator fun invoke(): PermissionResult {
        return PermissionManager.requestPermissions(fragment, requestId, *permissions)
    }

}
