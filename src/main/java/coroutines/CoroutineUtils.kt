@file:JvmName("CoroutineUtils")

package coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first

/*
 * Flow helpers for the Java use cases, which can't call the flow operators as extensions.
 */

/** Waits for the first value of [flow] and returns it; throws NoSuchElementException if it ends empty. */
suspend fun <T> awaitFlow(flow: Flow<T>): T = flow.first()

/** [flow] without repeated equal values, so collectors only see changes. */
fun <T> wrapFlow(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

/** [flow] as a plain Flow, so callers hold it by its read-only type. */
fun <T> asFlow(flow: Flow<T>): Flow<T> = flow
