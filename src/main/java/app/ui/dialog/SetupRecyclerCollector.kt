/*
 * Reloads the template list each time the view model emits new query parameters.
 */
package app.ui.dialog

import kotlinx.coroutines.flow.collectLatest

suspend fun SetupRecyclerCollector(fragment: CommandsTemplatesFragment){
    fragment.viewModel.secondQueryParamsFlow.collectLatest {queryParams ->
        QueryParamsHandler(fragment, queryParams)
    }
}
