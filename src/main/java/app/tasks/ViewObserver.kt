package app.tasks

import androidx.lifecycle.Observer
import app.profile2.ProfileFragment
import app.profile3.ProfileViewModel2
import ru.fennenia.skif.model.User

/**
 * Observers that fill a screen from a loaded value, picked by [type]:
 * 2 - [target] is a ProfileFragment and the value is the signed-in user: the profile list is
 *     rebuilt for that user (helper), the name and avatar are shown, and the enter transition
 *     postponed in onCreate is started.
 */
class ViewObserver(private val type: Int, private val target: Any) : Observer<User?> {

    override fun onChanged(value: User?) {
        when (type) {
            2 -> {
                val fragment = target as ProfileFragment
                // A null user (nothing loaded yet) leaves the screen as it is.
                val user = value ?: return
                fragment.helper = ProfileViewModel2(user, fragment)
                fragment.binding.rvProfile.adapter = fragment.helper.adapter
                fragment.binding.tvName.text = user.name
                fragment.loadAvatar(user.photos?.firstOrNull()?.url)
                fragment.startPostponedEnterTransition()
            }
        }
    }
}
