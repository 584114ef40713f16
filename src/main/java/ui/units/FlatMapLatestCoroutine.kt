/*
 * Turns a company, search string and sort choice into a paged flow of unit list items, pairing
 * each page emission with the view model's current set of error ids and marking rows through
 * PagingWithErrorsMapper.
 */
package ui.units

import androidx.paging.Pager
import androidx.paging.PagingData
import app.units2.SortListItem
import app.units2.UnitListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import ru.fennenia.skif.features.units_feature.presentation.list.UnitsListViewModel
import ru.fennenia.skif.model.Company

/**
 * Получает список данных и объединяет с состоянием ошибочных данных.
 */
class FlatMapLatestCoroutine(private val model: UnitsListViewModel) {
    operator fun invoke(value: Triple<Company, String, SortListItem>): Flow<PagingData<UnitListItem>> {
        val (company, searchString, sortScheme) = value

        // combine waits until both flows have emitted, then maps the latest paging data again
        // whenever either one emits, so a change in the error set alone also yields new list
        // items.
        return Pager(
            config = model.pagingConfig,
            pagingSourceFactory = UnitsPagingSourceLambda(model, company, searchString, sortScheme)
        ).flow.combine(model.loadingState) { pagingData, withErrors ->
            PagingWithErrorsMapper().map(pagingData, withErrors)
        }
    }
}
