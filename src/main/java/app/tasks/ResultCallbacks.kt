package app.tasks

import androidx.activity.result.ActivityResultCallback
import app.profile2.ProfileFragment

/**
 * Activity-result callbacks picked by [type]:
 * 17 - [target] is a ProfileFragment and the result is the TakePicture outcome: when a photo was
 *      saved to the profile's photo uri, the avatar is reloaded from that uri.
 */
class ResultCallbacks(private val type: Int, private val target: Any) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        when (type) {
            17 -> {
                val fragment = target as ProfileFragment
                // false: the camera was closed without saving a photo.
                if (result) {
                    fragment.loadAvatar(fragment.viewModel.photoUri)
                }
            }
        }
    }
}
