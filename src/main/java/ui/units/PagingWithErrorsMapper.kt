/*
 * Wraps each unit of a paging stream in a list item whose error flag is worked out per unit by the
 * nested mapper.
 */
package ui.units

import androidx.paging.PagingData
import androidx.paging.map
import app.units2.UnitListItem
import collections.view.ResettableSet
import ru.fennenia.skif.model.SkifUnit

/**
 * Помечает юниты без datepoint, чей id есть в наборе ошибочных, как ошибочные.
 */
class PagingWithErrorsMapper {
    fun map(
        pagingData: PagingData<SkifUnit>,
        withErrors: Set<String>,
    ) : PagingData<UnitListItem> {
        return pagingData.map{ UnitWithErrorMapper(withErrors).invoke(it) }
    }

    class UnitWithErrorMapper(private val withErrors: Set<String>) {
        fun invoke(unit: SkifUnit): UnitListItem {
            // The flag is true only for a unit whose datepoint is null and whose id is in the set;
            // any unit with a datepoint gets false.
            return UnitListItem(
                unit,
                if (unit.datepoint == null) withErrors.contains(unit.id) else false
            )
        }
    }
}
