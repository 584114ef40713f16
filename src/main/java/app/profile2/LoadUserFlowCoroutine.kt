/*
 * Wraps the repository's user flow together with the use case in UserFlow and posts each emitted
 * user into the model's userData.
 */
package app.profile2

import app.session.userFlow
import billing.UserFlow
import kotlinx.coroutines.flow.collectLatest
import ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel

suspend fun LoadUserFlowCoroutine(model: ProfileViewModel) {
    // collectLatest keeps this coroutine suspended while the flow emits, and it cancels an
    // unfinished handler when a newer user arrives.
    UserFlow(model.useCase.repository.userFlow(), model.useCase).collectLatest { user ->
        model.userData.postValue(user)
    }
}
