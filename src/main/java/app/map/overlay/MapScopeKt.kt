/*
 * Runs block for each value of flow, but collects only while lifecycleOwner is at least STARTED.
 */
package app.map.overlay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

inline fun <T> MapScope.bind(
    flow: Flow<T>,
    crossinline block: suspend MapScope.(T) -> Unit
) {
    scope.launch {
        // Dropping below STARTED cancels the collection, and returning to STARTED starts a fresh
        // collect.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launch {
                flow.collect {
                    block(it)
                }
            }
        }
    }
}
