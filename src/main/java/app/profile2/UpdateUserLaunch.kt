package app.profile2

import kotlinx.coroutines.CoroutineScope
import ru.fennenia.skif.features.profile_feature.presentation.ProfileViewModel
import kotlin.coroutines.Continuation

/**
 * The profile update as a launch block for Java callers:
 * `new UpdateUserCoroutine(model, email, password, name, null)`; the continuation is unused.
 * Runs the suspend [UpdateUserCoroutine] function with the same values.
 */
class UpdateUserCoroutine(
    private val model: ProfileViewModel,
    private val email: String,
    private val password: String,
    private val name: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    /** Run as a coroutine body (the scope is not needed). */
    override suspend fun invoke(scope: CoroutineScope) = UpdateUserCoroutine(model, email, password, name)
}
