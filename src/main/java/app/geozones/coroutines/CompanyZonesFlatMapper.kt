/*
 * Combines the view model's availability flag and search text into a SearchQuery and, for each
 * query, runs FilterKeysFlatMapper, forwarding its PagingData to the given collector; intValue is
 * passed on as that mapper's allCount.
 */
package app.geozones.coroutines

import androidx.paging.PagingData
import geozone.GeozoneListItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel
import ru.fennenia.skif.model.Company

class CompanyZonesFlatMapper(private val viewModel : GeozonesListViewModel,private val company:Company){


    suspend operator fun invoke(collector: FlowCollector<PagingData<GeozoneListItem>>, intValue: Int) {

        combine(
            viewModel.isAvailable,
            viewModel.searchText,
            ZoneFilterCombiner()::invoke
        )
            .flatMapLatest { query ->
                flow {
                    FilterKeysFlatMapper(viewModel,company,intValue)(this, query)
                }
            }
            .collect(collector)
    }
}
