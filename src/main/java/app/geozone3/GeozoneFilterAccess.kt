package app.geozone3

import app.search.GeozoneFilterRequest
import model.FilterItem
import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel
import ru.fennenia.skif.features.geozones_feature.presentation.list.filter.GeozoneFilterViewModel

/*
 * The geozone filter sheet's view-model calls in the form the sheet makes them.
 */

/** True while the filter sections are being loaded. */
internal val GeozoneFilterViewModel.FilterState.loading: Boolean get() = isLoading

/** The filter sections to show, one row each. */
internal val GeozoneFilterViewModel.FilterState.items get() = sections

/** Each section with its items as the user has (de)selected them. */
internal val GeozoneFilterViewModel.sections get() = sectionsState

/** The key a filter request carries for this item (shape key, colour code or type ref). */
val FilterItem.value: String get() = id

/** Loads the sections, with the items of [initialFilters] selected. */
internal suspend fun GeozoneFilterViewModel.loadContent(initialFilters: GeozoneFilterRequest) =
    GeozoneFilterLoadContinuation(this, initialFilters).load()

/** Applies [request] to the geozone list (its page state). */
fun GeozonesListViewModel.setFiltersLambda(request: GeozoneFilterRequest) {
    pageState.value = request
}
