/*
 * Turns pages of GeoZone values into list rows and adds header rows above them: a count row with
 * the total and filtered numbers, plus an empty-state label when there is nothing to show.
 */
package app.geozones.coroutines

import androidx.paging.PagingData
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertHeaderItem
import androidx.paging.map
import com.mplus.skif_ktz.R
import geozone.GeozoneListItem
import ru.fennenia.skif.features.geozones_feature.presentation.list.GeozonesListViewModel
import ru.fennenia.skif.model.GeoZone

class EmptyStateLabeler(
    private val allCount: Int,
    private val viewModel: GeozonesListViewModel,
) {

    suspend operator fun invoke(
        pages: PagingData<GeoZone>,
        filterCount: Int
    ): PagingData<GeozoneListItem> {

        val pagingData: PagingData<GeozoneListItem> = pages.map {
            // The lambda runs as items are mapped, so each row takes the area unit from the search
            // query's value at that moment, or "he" when it is null.
            GeozoneListItem.GeozoneItem(
                it,
                AreaUnit.fromKey(viewModel.searchQuery.value ?: "he")
            )
        }

        val withCount = pagingData.insertHeaderItem(
            TerminalSeparatorType.FULLY_COMPLETE,
            GeozoneListItem.CountItem(allCount, filterCount)
        )

        // allCount is checked first, so with allCount = 0 and filterCount = 0 the "is empty" label
        // wins; either label is inserted at the head, above the count row.
        return when {
            allCount == 0 -> {
                withCount.insertHeaderItem(item = GeozoneListItem.EmptyItem(R.string.geozones_is_empty))
            }

            filterCount == 0 -> {
                withCount.insertHeaderItem(item = GeozoneListItem.EmptyItem(R.string.geozones_not_found))
            }

            else -> {
                withCount
            }
        }
    }
}
