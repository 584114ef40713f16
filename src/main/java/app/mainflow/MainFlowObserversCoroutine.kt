/*
 * Launches four collectors into the given scope, each in its own coroutine so none blocks another;
 * invoke returns without waiting for them.
 */
package app.mainflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class MainFlowObserversCoroutine(private val fragment: MainFlowFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.viewModel.loadEvents.collect(ServersMessageCollector(fragment))
        }
        scope.launch {
            fragment.collectState()
        }
        scope.launch {
            // collectLatest cancels an unfinished blocked-state handling once a newer company
            // state arrives.
            fragment.viewModel.companyState.collectLatest { fragment.isBlockedStateCoroutine(it) }
        }
        scope.launch {
            fragment.collectNavigationEvents()
        }
    }
}
