package app.geozones.coroutines

import androidx.paging.PagingData
import app.search.GeozoneFilterRequest
import geozone.GeozoneListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel

// The geozone list screen's view of its view model, under the names the screen uses.

/** Whether geozones are shown on the map: the checked state of the toolbar's show-geozones item. */
val GeozonesListViewModel.menuChecked: Flow<Boolean>
    get() = isLoading.map { it == true }

/** The list's pages. */
val GeozonesListViewModel.pagingData: Flow<PagingData<GeozoneListItem>>
    get() = createPagingFlow()

/** The filter in force; any selected key marks the filter button as active. */
val GeozonesListViewModel.filterRequest: StateFlow<GeozoneFilterRequest>
    get() = page

/** The sort order the list is built with: names descending when true (the sort button shows it). */
val GeozonesListViewModel.sortVisible: StateFlow<Boolean>
    get() = isAvailable

/** Each new search query asks the list to reload (the current one on collection start). */
val GeozonesListViewModel.reloadRequests: StateFlow<String>
    get() = query
