package ui.units

import app.units2.SortListItem
import ru.fennenia.skif.model.Company

/**
 * Объединяет компанию, строку поиска и сортировку в одну тройку.
 */
class PagingDataCombiner {
    fun combine(
        first: Company,
        second: String,
        third: SortListItem
    ): Triple<Company, String, SortListItem> {
        // The argument order sets the triple order that FlatMapLatestCoroutine destructures.
        return Triple(first, second, third)
    }
}
