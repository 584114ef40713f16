package app.commands.newcommand

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel
import ru.fennenia.skif.model.CommandTemplate

/**
 * The command templates matching the view model's second query and chosen terminal type, in pages
 * of 15 cached in the view model's scope. companyId is the company the pages are loaded for; the
 * repository reads the active company itself.
 */
@Suppress("UNCHECKED_CAST")
fun TemplatesPagingCollector(viewModel: NewCommandViewModel, companyId: String): Flow<PagingData<CommandTemplate>> =
    flow<Any?> { TemplatesPagingCollector(viewModel)(this, companyId) }
        .map { it as PagingData<CommandTemplate> }
