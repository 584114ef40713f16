package app.commands.newcommand

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import ru.fennenia.skif.model.CheckedUnit
import ru.fennenia.skif.model.SkifUnit
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import ru.fennenia.skif.features.commands_feature.presentation.new_command.NewCommandViewModel

class UnitsPagingCollector(private val viewModel: NewCommandViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Any?>, s: String) {
        // The search text s goes to CompanySearchProvider, so a new query needs a new collector
        // call.
        val unitsPager = Pager(
            config = PagingConfig(15), pagingSourceFactory = CompanySearchProvider(viewModel, s)
        ).flow.cachedIn(viewModel.viewModelScope)

        val stateFlow = viewModel.container.stateFlow

        // Re-marks the paged units whenever the selection in the state changes
        collector.emitAll(
            combine(
                unitsPager,
                stateFlow,
                transform = UnitsCheckCollector()::invoke
            )
        )
    }

    /** One page stream of units, each marked when it is among the units selected now. */
    suspend fun transform(units: PagingData<SkifUnit>): PagingData<CheckedUnit> =
        UnitsCheckCollector()(units, viewModel.container.stateFlow.value)
}
