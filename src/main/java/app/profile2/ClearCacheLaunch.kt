package app.profile2

import kotlinx.coroutines.CoroutineScope
import ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel
import kotlin.coroutines.Continuation

/**
 * The cache clearing as a launch block for Java callers: `new ClearCacheCoroutine(model, null)`;
 * the continuation is unused. Runs the suspend [ClearCacheCoroutine] function.
 */
class ClearCacheCoroutine(
    private val model: ProfileViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    /** Run as a coroutine body (the scope is not needed). */
    override suspend fun invoke(scope: CoroutineScope) = ClearCacheCoroutine(model)
}
