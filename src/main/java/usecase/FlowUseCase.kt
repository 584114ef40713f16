package usecase

import kotlinx.coroutines.flow.Flow

/**
 * A use case that answers a parameter with a flow. Subclasses build the flow in [createFlow];
 * callers reach it through invoke or one of the named forms below, which all give the same flow.
 */
abstract class FlowUseCase<in P, out R> {

    abstract fun createFlow(param: P): Flow<R>

    operator fun invoke(param: P): Flow<R> = createFlow(param)

    fun load(param: P): Flow<R> = createFlow(param)

    fun observe(param: P): Flow<R> = createFlow(param)

    fun map(param: P): Flow<R> = createFlow(param)
}
