/*
 * Emits into the collector a paged stream of command templates, fifteen per page, with pages built
 * by SearchCommandsProvider.
 */
package app.commands.newcommand

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel

class TemplatesPagingCollector(private val viewModel: NewCommandViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, s: String) {
        val commandsPager = Pager(
            config = PagingConfig(15), pagingSourceFactory = SearchCommandsProvider(viewModel)
        ).flow

        // cachedIn holds loaded pages in the view model scope, so a new collector gets them
        // without reloading.
        collector.emitAll(commandsPager.cachedIn(viewModel.viewModelScope))
    }
}
