/*
 * Builds a profile update that holds only the fields differing from the cached currentUser,
 * uploads a captured photo first, and then sends the changes. currentUser has to be set
 * beforehand, as UserFlow does, or every non-empty field counts as changed.
 */
package billing

import app.session.SessionRepository
import com.mplus.skif_ktz.R
import app.data.result.Result
import ru.fennenia.skif.application.Application
import ru.fennenia.skif.model.User

class ProfileUseCase(val repository: SessionRepository) {
    var currentUser: User? = null

    suspend fun updateUser(email: String, password: String, name: String): Result<User> {
        val map = buildMap {
            // An empty email or password never clears a value, because an empty field means
            // unchanged.
            if (email != currentUser?.email && email.isNotEmpty()) {
                put("email", email)
            }
            if (password != currentUser?.password && password.isNotEmpty()) {
                put("password", password)
            }
            // With no stored name, an empty name is skipped. Once a name exists, any different
            // value is sent, including an empty one.
            if (currentUser?.name == null) {
                if (name.isNotEmpty()) {
                    put("name", name)
                }
            } else {
                if (name != currentUser?.name) {
                    put("name", name)
                }
            }
        }
        // An empty change set is only let through with a new photo and a known user id
        if (map.isEmpty() && (!repository.isPhotoCaptured() || currentUser?.id == null)) {
            val error = Result.Failure.ExceptionError(
                IllegalStateException(Application.context.resources.getString(R.string.update_error))
            )
            Result.log(error)
            return error
        }
        currentUser?.id
        // The result of the photo upload is not checked. The returned Result comes from
        // updateProfile, which gets an empty map when only the photo changed.
        if (repository.isPhotoCaptured()) repository.updateUserPhoto()
        return repository.updateProfile(map)
    }
}
