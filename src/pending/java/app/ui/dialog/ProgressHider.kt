package app.ui.dialog

import androidx.paging.PagingData

suspend fun <T : Any> ProgressHider(
    fragment: CommandsTemplatesFragment,
    pagingData: PagingData<T>
) {
    with(fragment.binding) {
        // Hidden first, because submitData suspends until newer paging data replaces this one.
        progressContainer.makeGone()
        fragment.templatesAdapter?.submitData(pagingData)
    }
}
