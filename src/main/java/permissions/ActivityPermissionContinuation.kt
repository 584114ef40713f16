/*
 * Holds an activity, request id and permissions so that invoking it suspends in
 * PermissionManager.requestPermissions and returns the resulting PermissionResult.
 */
package permissions

import androidx.appcompat.app.AppCompatActivity
import com.eazypermissions.common.model.PermissionResult

class ActivityPermissionContinuation(private val activity: AppCompatActivity, private val requestId: Int, private val permissions: Array<out String>) {

    suspend operator fun invoke(): PermissionResult {
        return PermissionManager.requestPermissions(activity, requestId, *permissions)
    }

}
