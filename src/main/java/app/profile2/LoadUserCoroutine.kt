/*
 * Asks the profile repository to load the user, suspending until that call returns.
 */
package app.profile2

import app.session.loadUser
import ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel

suspend fun LoadUserCoroutine(model: ProfileViewModel) {
    model.useCase.repository.loadUser()
}
