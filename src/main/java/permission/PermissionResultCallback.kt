package permission

import androidx.activity.result.ActivityResultCallback

/**
 * Result of the notification permission prompt. The system keeps the user's answer and the list
 * works either way (without the permission only the system notifications stay hidden), so the
 * result needs no handling here.
 */
class PermissionResultCallback : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {
        // Nothing to do: see the class comment.
    }
}
