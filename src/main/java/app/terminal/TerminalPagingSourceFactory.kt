package app.terminal

import androidx.paging.PagingSource
import ru.fennenia.skif.features.terminal_feature.presentation.main.TerminalMainViewModel
import ru.fennenia.skif.model.TerminalData

/** A new paging source of the points stored for the terminal's phone, each time the pager asks. */
class TerminalPagingSourceFactory(private val viewModel: TerminalMainViewModel) : () -> PagingSource<Int, TerminalData> {
    override fun invoke(): PagingSource<Int, TerminalData> = viewModel.repository.terminals()
}
