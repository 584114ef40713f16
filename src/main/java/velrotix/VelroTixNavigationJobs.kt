package velrotix

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's observers, started each time the view starts (see [setupNavigation]). The
 * continuation argument is unused (the form the fragment passes).
 */
class VelroTixNavigationJob(
    private val fragment: VelroTixFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.setupNavigation(scope)
    }
}
