/*
 * Turns each repository update into a paging stream through TemplatesPagingCollector and hands
 * every resulting snapshot to ProgressHider.
 */
package app.ui.dialog

import app.commands.newcommand.TemplatesPagingCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest

suspend fun LoadStateCollector(fragment: CommandsTemplatesFragment){
    with(fragment.viewModel) {
        // When the repository emits again, flatMapLatest cancels the previous inner stream, so
        // only the newest update reaches the list.
        repository.observeUpdates().flatMapLatest { pagingData ->
            TemplatesPagingCollector(this, pagingData)
        }.collectLatest { pagingData ->
            ProgressHider(fragment, pagingData)
        }
    }

}
