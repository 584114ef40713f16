package app.geozones.coroutines

import androidx.paging.Pager
import androidx.paging.cachedIn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.distinctUntilChanged
import logcat.logcat
import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel
import ru.fennenia.skif.model.Company
import app.search.GeozoneFilterRequest
import app.search.SearchQuery
import androidx.paging.PagingData
import geozone.GeozoneListItem

/**
 * Each new query or filter builds a fresh Pager, so paging restarts from the first page.
 */
fun GeozonesListViewModel.geozonesCountLambda(company: Company, query: SearchQuery, filter: GeozoneFilterRequest, allCount: Int): Flow<PagingData<GeozoneListItem>> {
    logcat { "filters is $filter" }
    return flow { coroutineScope {
    val pagingFlow = Pager(pagingConfig, pagingSourceFactory = GetGeozonesPagingLambda(this@geozonesCountLambda, company, query, filter)).flow
        // Cached, so combine can hand the same pages on again with a new count (a PagingData's own
        // page events may be collected only once).
        .cachedIn(this)
    geozoneRepository.logcat { "getGeozoneCount trigger" }
    // the query text is wrapped in '%' so it matches anywhere in a name
    val countFlow = geozoneRepository.dao.countGeoZonesFiltered(
        company.id, "%${query.query}%", filter.shapeKeys, filter.colorKeys, filter.typeKeys
    ).distinctUntilChanged()
    // combine emits nothing until both the paging flow and the count flow have produced a value,
    // then re-emits on either, and on a new area unit (the rows read it when the pages are built).
    emitAll(combine(pagingFlow, countFlow, searchQuery) { pages, count, _ -> EmptyStateLabeler(allCount, this@geozonesCountLambda)(pages, count) })
    } }
}
