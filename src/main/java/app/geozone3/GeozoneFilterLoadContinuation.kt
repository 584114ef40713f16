/*
 * Rebuilds the filter sections fetched through the view model's repository so that each item is
 * selected exactly when its key is in the matching key set of the initial request. It then writes
 * the rebuilt sections to the view model's filter state.
 */
package app.geozone3

import app.search.GeozoneFilterRequest
import model.FilterSection
import ru.fennenia.skif.features.geozones_feature.presentation.list.filter.GeozoneFilterViewModel

internal class GeozoneFilterLoadContinuation(
    private val viewModel: GeozoneFilterViewModel,
    private val initialFilters: GeozoneFilterRequest,
) {

    suspend fun load() {
        val result = viewModel.repository.execute(Unit).map { section ->
            when (section) {
                is FilterSection.ColorFilterSection -> FilterSection.ColorFilterSection(
                    items = section.items.map { it.copy(selected = it.key in initialFilters.colorKeys) },
                )
                is FilterSection.TypeFilterSection -> FilterSection.TypeFilterSection(
                    items = section.items.map { it.copy(selected = it.key in initialFilters.typeKeys) },
                )
                is FilterSection.ShapeFilterSection -> FilterSection.ShapeFilterSection(
                    items = section.items.map { it.copy(selected = it.key in initialFilters.shapeKeys) },
                )
            }
        }
        // State is replaced once with the full rebuilt list, so observers never see a partly
        // marked list.
        viewModel.mutableFilterState.value = GeozoneFilterViewModel.FilterState(result, false)
    }
}
