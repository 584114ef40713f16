package app.video.settings

import kotlinx.coroutines.flow.FlowCollector

/** Passes the inverse of every emitted value on to [downstream]. */
internal class NegatedFlowCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    /**
     * A true flag reaches downstream as false, and false as true.
     */
    override suspend fun emit(value: Boolean) = downstream.emit(!value)
}
