/*
 * Launches the load-state watcher and the repository-update collector as parallel coroutines in
 * the caller's scope.
 */
package app.ui.dialog

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.QueryChangeObserver(fragment: CommandsTemplatesFragment, queryChanged: Ref.BooleanRef) {
    launch { QueryFlowCollector(fragment, queryChanged) }
    launch { LoadStateCollector(fragment) }
}
