/*
 * Turns a stream of counts into a stream of flags that are true only when the count is zero,
 * logging each count at debug level.
 */
package app.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import logcat.LogPriority
import logcat.logcat

class AllShownFlow(
	private val upstream: Flow<Int>,
	private val unitRepository: UnitRepositoryImpl
) : Flow<Boolean> {
	override suspend fun collect(collector: FlowCollector<Boolean>) {
		// Each collector starts its own collection of the upstream flow.
		upstream.collect { count->
			unitRepository.logcat(LogPriority.DEBUG) { "all shown count is $count" }
			collector.emit(count == 0)
		}
	}
}
