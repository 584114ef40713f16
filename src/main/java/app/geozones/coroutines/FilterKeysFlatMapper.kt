/*
 * Merges the view model's locally selected filter with three key sets loaded by the view model
 * and, whenever any of the four changes, restarts the paged list for the given query, forwarding
 * its PagingData to the collector.
 */
package app.geozones.coroutines

import androidx.paging.PagingData
import app.search.SearchQuery
import geozone.GeozoneListItem
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel
import ru.fennenia.skif.model.Company

class FilterKeysFlatMapper(private val viewModel: GeozonesListViewModel,private val company: Company, private val allCount :Int){

    suspend operator fun invoke(collector: FlowCollector<PagingData<GeozoneListItem>>, query: SearchQuery) {

        combine(
            viewModel.page,
            viewModel.loadGeozones("geozone_type", true),
            viewModel.loadGeozones("color_code", false),
            viewModel.loadGeozones("geo_icon", true),
            FilterSetsMerger()::invoke
        )
            .flatMapLatest {
                // Each new merged request cancels the previous paging flow; allCount is handed to
                // the view model unchanged.
                viewModel.geozonesCountLambda(company, query, it, allCount)
            }
            .collect(collector)
    }
}
