package stores

import kotlinx.coroutines.flow.MutableStateFlow

/** A mutable state flow holding [initial] until it is updated. */
fun <T> stateFlowOf(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)
