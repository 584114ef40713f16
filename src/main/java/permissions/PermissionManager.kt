/*
 * Turns runtime permission requests into suspend calls by attaching a view-less fragment tagged
 * "PermissionManager" to the caller's fragment manager and awaiting a CompletableDeferred on it.
 * requestPermissions finds or adds that fragment, installs a fresh deferred, then runs
 * handlePermissionRequest, which either completes the deferred at once or launches the system
 * request and leaves completion to setPermissionResult.
 */
package permissions

import android.content.pm.PackageManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.eazypermissions.common.BasePermissionManager
import kotlinx.coroutines.CompletableDeferred
import com.eazypermissions.common.model.PermissionResult

class PermissionManager : BasePermissionManager() {

    /**
     * Set fresh by requestPermissions before each request, awaited by that call, and completed by
     * whichever of handlePermissionRequest or setPermissionResult produces the result.
     */
    lateinit var completableDeferred: CompletableDeferred<PermissionResult>

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling makes the suspended await throw CancellationException instead of never
        // resuming once the fragment is destroyed.
        if (::completableDeferred.isInitialized && completableDeferred.isActive) {
            completableDeferred.cancel()
        }
    }

    override fun setPermissionResult(permissionResult: PermissionResult) {
        // The guard avoids UninitializedPropertyAccessException when no request has set a deferred
        // on this instance.
        if (::completableDeferred.isInitialized) {
            completableDeferred.complete(permissionResult)
        }
    }

    companion object {

        suspend fun requestPermissions(permissionClientId: Any?, requestId: Int, vararg permissions: String): PermissionResult {
            // An activity client uses its supportFragmentManager; any other value is cast to
            // Fragment and uses childFragmentManager, so other types throw ClassCastException.
            val fragmentManager = when (permissionClientId) {
                is AppCompatActivity -> permissionClientId.supportFragmentManager
                else -> (permissionClientId as Fragment).childFragmentManager
            }
            if (fragmentManager.findFragmentByTag("PermissionManager") == null) {
                return PermissionManager().apply {
                    completableDeferred = CompletableDeferred()
                    fragmentManager.beginTransaction().run {
                        add(this@apply, "PermissionManager")
                        // commitNow attaches the fragment synchronously, which
                        // handlePermissionRequest needs because requireContext throws on an
                        // unattached fragment.
                        commitNow()
                    }
                    handlePermissionRequest(this, requestId, *permissions)
                }.completableDeferred.await()
            } else {
                val permissionManager = fragmentManager.findFragmentByTag("PermissionManager") as PermissionManager
                return permissionManager.apply {
                    completableDeferred = CompletableDeferred()
                    handlePermissionRequest(this, requestId, *permissions)
                }.completableDeferred.await()
            }
        }

        /**
         * Helper method to abstract granting, requesting rationale, requesting permissions.
         */
        fun handlePermissionRequest(permissionManager: PermissionManager, requestId: Int, vararg permissions: String) {
            // A stored entry means an earlier call with this id returned ShowRational; this call
            // then launches the request without rechecking and removes the mark so the id starts
            // over.
            val isShowRationale = permissionManager.rationaleRequests[requestId]
            if (isShowRationale == null) {
                // Example: asking for two permissions with one already granted leaves one
                // ungranted; if both are granted the list is empty and PermissionGranted completes
                // the deferred immediately.
                val ungrantedPermissions = permissions.filter { ContextCompat.checkSelfPermission(permissionManager.requireContext(), it) != PackageManager.PERMISSION_GRANTED }
                val permissionResult = when {
                    ungrantedPermissions.isNotEmpty() -> {
                        val list = ungrantedPermissions.toTypedArray()
                        when {
                            list.any {
                                permissionManager.shouldShowRequestPermissionRationale(it)
                            } -> {
                                permissionManager.rationaleRequests[requestId] = true
                                PermissionResult.ShowRational(requestId)
                            }
                            else -> {
                                // The early return leaves the deferred pending for
                                // setPermissionResult.
                                permissionManager.launchPermissionRequest(requestId, list)
                                return
                            }
                        }
                    }
                    else -> PermissionResult.PermissionGranted(requestId)
                }
                if (permissionManager::completableDeferred.isInitialized) {
                    permissionManager.completableDeferred.complete(permissionResult)
                }
            } else {
                permissionManager.launchPermissionRequest(requestId, permissions)
                permissionManager.rationaleRequests.remove(requestId)
            }
        }

    }

}
