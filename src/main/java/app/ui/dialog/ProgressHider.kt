/*
 * Hides the loading container and passes a paging snapshot to the fragment's adapter.
 */
package app.ui.dialog

import androidx.paging.PagingData
import ru.fennenia.skif.model.CommandTemplate

suspend fun ProgressHider(
    fragment: CommandsTemplatesFragment,
    pagingData: PagingData<CommandTemplate>
) {
    with(fragment.binding) {
        progressContainer.makeGone()
        // If no adapter is set, only the progress container is hidden.
        fragment.templatesAdapter?.submitData(pagingData)
    }
}
