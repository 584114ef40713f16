/*
 * Sends an invite for the given email and role through the profile repository, then reports the
 * outcome as true or false through the status callback and clears the model's loading flag.
 */
package app.profile2

import app.data.result.Result
import app.session.invite
import ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel

suspend fun InviteCoroutine(model: ProfileViewModel, email: String, role: String,status:kotlin.Function1<kotlin.Boolean,kotlin.Unit>) {
    val it = model.useCase.repository.invite(email,role)
    if (it is Result.Success) {
        status(true)
        model.loading = false
    }
    if (it is Result.Failure) {
        status(false)
        model.loading = false
    }
}
