package app.commands2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import commands.CommandRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import ru.fennenia.skif.model.SkifUnit

/** The active company's units (no name or type filter), in pages of 15; a new pager per company. */
fun CommandRepository.units(): Flow<PagingData<SkifUnit>> = getCommandsFlow()
    .flatMapLatest { companyId -> Pager(PagingConfig(15)) { getUnits(companyId.toString(), "", null) }.flow }
