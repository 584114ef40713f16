package lifecycle

import app.map.overlay.OverlayManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import l2.bind

/** The same as OverlayManager.bind: draws with every value while the lifecycle is started. */
fun <T> OverlayManager.collectWhileStarted(
    flow: Flow<T>,
    override: Boolean,
    block: suspend OverlayManager.(T) -> Unit
): Job = bind(flow, override, block)
