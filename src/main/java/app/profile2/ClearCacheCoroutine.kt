/*
 * Delegates to the profile repository's clearCache, suspending the caller until it returns.
 */
package app.profile2

import ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel

suspend fun ClearCacheCoroutine(model: ProfileViewModel) {
    model.useCase.repository.clearCache()
}
