package ui.units

import androidx.paging.PagingSource
import app.units2.SortListItem
import ru.fennenia.skif.features.units_feature.presentation.list.UnitsListViewModel
import ru.fennenia.skif.model.Company
import ru.fennenia.skif.model.SkifUnit

/**
 * Builds a new paging source over the company's units for each (re)load of the pager: filtered by
 * the search string and sorted by the chosen sort.
 */
class UnitsPagingSourceLambda(
    private val model: UnitsListViewModel,
    private val company: Company,
    private val searchString: String,
    private val sortScheme: SortListItem,
) : () -> PagingSource<Int, SkifUnit> {
    override fun invoke(): PagingSource<Int, SkifUnit> =
        model.filterSource.pagedUnits(company.id, searchString, sortScheme.sortState, sortScheme.descending)
}
