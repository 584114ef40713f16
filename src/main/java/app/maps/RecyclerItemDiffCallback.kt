/*
 * Tells DiffUtil how two RecyclerItem lists differ. DiffUtil first reads both sizes, then calls
 * the comparison methods for pairs of positions. Item identity depends on the runtime type of the
 * old list's first element: SkifUnit rows match on datepoint, Notification rows on time, and the
 * other known types on id. Contents count as the same whenever the ids match.
 */
package app.maps

import androidx.recyclerview.widget.DiffUtil
import ru.fennenia.skif.model.Company
import ru.fennenia.skif.model.GeoZone
import ru.fennenia.skif.model.Notification
import ru.fennenia.skif.model.RecyclerItem
import ru.fennenia.skif.model.ReportTemplate
import ru.fennenia.skif.model.SkifUnit
import ru.fennenia.skif.model.TemplateTable
import ru.fennenia.skif.model.UnitsGroup

class RecyclerItemDiffCallback(
    private val oldList: List<RecyclerItem>,
    private val newList: List<RecyclerItem>,
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // The type check uses only the first old element, so every element in both lists must
        // share that type, or the cast throws ClassCastException. DiffUtil calls this only for
        // valid positions, so oldList is not empty here.
        return when (oldList.first()) {
            is SkifUnit -> {
                (oldList[oldItemPosition] as SkifUnit).datepoint == (newList[newItemPosition] as SkifUnit).datepoint
            }

            is ru.fennenia.skif.model.GeoZone -> {
                (oldList[oldItemPosition] as GeoZone).id == (newList[newItemPosition] as GeoZone).id
            }

            is ru.fennenia.skif.model.Notification -> {
                (oldList[oldItemPosition] as Notification).time == (newList[newItemPosition] as Notification).time
            }

            is ru.fennenia.skif.model.Company -> {
                (oldList[oldItemPosition] as ru.fennenia.skif.model.Company).id == (newList[newItemPosition] as ru.fennenia.skif.model.Company).id
            }

            is ru.fennenia.skif.model.UnitsGroup -> {
                (oldList[oldItemPosition] as ru.fennenia.skif.model.UnitsGroup).id == (newList[newItemPosition] as ru.fennenia.skif.model.UnitsGroup).id
            }

            is ru.fennenia.skif.model.ReportTemplate -> {
                (oldList[oldItemPosition] as ru.fennenia.skif.model.ReportTemplate).id == (newList[newItemPosition] as ru.fennenia.skif.model.ReportTemplate).id
            }

            is ru.fennenia.skif.model.TemplateTable -> {
                (oldList[oldItemPosition] as ru.fennenia.skif.model.TemplateTable).id == (newList[newItemPosition] as ru.fennenia.skif.model.TemplateTable).id
            }

            else -> {
                // Unknown types never match, so DiffUtil treats each row as removed and then
                // inserted.
                return false
            }
        }
    }

    /**
     * Example: two SkifUnits with the same datepoint but ids 3 and 4 match as items yet differ in
     * content, so the row is reported as changed.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id ==
                newList[newItemPosition].id
    }

    /**
     * Sizes set the position ranges DiffUtil passes to the comparison methods above.
     */
    override fun getNewListSize() = newList.size

    override fun getOldListSize() = oldList.size
}
