/*
 * Watches the adapter's load states and checks each one for a pending scroll to the top.
 */
package app.ui.dialog

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest

suspend fun QueryFlowCollector(
    fragment: CommandsTemplatesFragment,
    queryChanged: Ref.BooleanRef
) {
    // With no adapter, it returns without collecting.
    fragment.templatesAdapter?.loadStateFlow?.collectLatest { combinedLoadStates ->
        ScrollToTopOnResult(fragment, queryChanged, combinedLoadStates)
    }

}
