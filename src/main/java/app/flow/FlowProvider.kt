package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * Gives the flow of values for a parameter; callers invoke the provider with the parameter.
 */
abstract class FlowProvider<in P, out R> {
    abstract operator fun invoke(param: P): Flow<R>
}
