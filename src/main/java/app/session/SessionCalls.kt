package app.session

import android.net.Uri
import app.data.result.Result
import kotlinx.coroutines.flow.Flow
import ru.fennenia.skif.model.User

/*
 * SessionRepository is a Java interface; these give the profile code its calls in the form it
 * makes them.
 */

/** The signed-in user, updated as the stored settings change. */
fun SessionRepository.userFlow(): Flow<User> = userFlow

/** Reloads the signed-in user from the server (GET me). */
suspend fun SessionRepository.loadUser(): Result<User> = fetchUser()

/** Invites [email] into the active company with the role [role] (its key). */
suspend fun SessionRepository.invite(email: String, role: String): Result<Unit> = changeEmail(email, role)

/** The content uri of the file a new profile photo is saved to. */
fun SessionRepository.photoUri(): Uri = shareUri
