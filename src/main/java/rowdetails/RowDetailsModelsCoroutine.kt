/*
 * Builds the table items for one report row and then shows them on the main thread. Each row cell
 * is sorted into one of several places: the two datepoint cells feed the date range text, driver
 * and duration cells become a two-part header, and every other cell joins the group its column
 * belongs to. Groups are ordered by GroupKeyComparator and flattened into table items, with the
 * header group put first. Only the final block touches the fragment's views and adapter, and it
 * switches to Dispatchers.Main itself.
 */
package rowdetails

import app.chronology.report.Cell
import app.chronology.report.RowHeader
import common.ItemDiffCallback
import com.mplus.skif_ktz.R
import kotlinx.coroutines.Dispatchers
import ru.fennenia.skif.model.ComplexField
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import ui.table.TableRowCellItem
import ui.table.TableRowGroupItem
import ui.table.TableRowSectionItem
import ui.table.TableRowSingleValueItem
import ui.table.TableRowGroupItem.CellGroupItem
import androidx.core.view.isGone
import kotlinx.coroutines.withContext
import utils.autoId

/**
 * groups supplies the column group fields by key; fragment's binding is read in the final
 * main-thread step.
 */
internal class RowDetailsModelsCoroutine(private val groups: List<ComplexField>,
                                         private val fragment: RowDetailsContentFragment,
                                         private val row: RowHeader
) {
    suspend fun createModels() {

        /**
         * Column group key -> fields groups
         */
        val columnGroupMap: Map<String?, List<ComplexField>> = groups.groupBy { it.key }

        /**
         * Cells grouped by their column group.
         *
         * Cells whose column group is unknown are added to [uncategorized]
         */
        val grouped: MutableMap<ComplexField, List<Cell>> = mutableMapOf<ComplexField, List<Cell>>()

        // Its key ranks last in GroupKeyComparator and is the fallback link and header text below.
        val uncategorized = ComplexField("column_group_etc", value = fragment.getString(R.string.extra_title))

        /**
         * First and last datepoints, to display range
         */
        var firstDatepoint: Cell? = null
        var lastDatepoint: Cell? = null

        /**
         * First header item, which contains the driver cell
         */
        var firstHeaderItem: CellGroupItem? = null

        /**
         * Second header item, which contains the duration cell
         */
        var secondHeaderItem: CellGroupItem? = null


        for (cell in row.cells) {

            // When several fields share a group key only the first is used; cells whose group key
            // matches no field fall into uncategorized.
            val columnGroup = columnGroupMap[cell.column.groupKey]?.firstOrNull() ?: uncategorized

            // Branch order matters: datepoint keys are checked before group keys, and when a group
            // has several driver or duration cells, the last one wins.
            when {

                cell.column.key == "first_datepoint" -> {
                    firstDatepoint = cell
                }
                cell.column.key == "last_datepoint" -> {
                    lastDatepoint = cell
                }
                cell.column.groupKey == "column_group_driver" -> {
                    firstHeaderItem = CellGroupItem(columnGroup.value.toString(), cell.displayValue().toString(), columnGroup.key)
                }
                cell.column.groupKey == "column_group_duration" -> {
                    secondHeaderItem = CellGroupItem(columnGroup.value.toString(), cell.displayValue().toString(), columnGroup.key)
                }
                else -> {
                    // Appending keeps each group's cells in their row order.
                    grouped[columnGroup] = grouped[columnGroup].orEmpty() + cell
                }

            }
        }

        // mutableMapOf keeps insertion order and sortedWith is stable, so groups with equal ranks
        // stay in first-seen order.
        val groupedPairs = grouped.entries.map { Pair(it.key, it.value) }

        // A group with one cell becomes a single value row. A larger group becomes its section
        // header followed by its cell rows.
        val items = groupedPairs.sortedWith(GroupKeyComparator())
            .mapNotNull { (key, cells) ->
                if (cells.isEmpty()) null
                else if (cells.size == 1) {
                    val cell = cells.first()
                    val item = TableRowSingleValueItem()
                    // A null group key gives the id text "null", while linkText below falls back
                    // to column_group_etc.
                    item.autoId(key.key.toString())
                    item.title = "${key.value}: "
                    item.value = cell.displayValue().toString()
                    item.linkText = key.key ?: "column_group_etc"
                    listOf(item)
                } else {
                    val header = TableRowSectionItem()
                    header.autoId(key.key.toString())
                    header.title = "${key.value}: "
                    header.header = key.key ?: "column_group_etc"

                    listOf(header) + cells.map { cell ->
                        val cellItem = TableRowCellItem()
                        // Cell rows take ids from column keys, while section and single rows take
                        // them from group keys.
                        cellItem.autoId(cell.column.key)
                        cellItem.title = "${cell.column.toDisplayString()}: "
                        cellItem.value = cell.displayValue().toString()
                        cellItem
                    }
                }
            }.flatten().toMutableList()

        /**
         * FirstGroup models - for driver and duration
         */
        if (firstHeaderItem != null || secondHeaderItem != null) {
            val headerItem = TableRowGroupItem().apply {
                autoId("first_group")
                firstHeader = firstHeaderItem
                secondHeader = secondHeaderItem
            }
            // Index 0 puts the header group above all sorted groups; a missing driver or duration
            // half stays null.
            items.add(0, headerItem)
        }


        withContext(Dispatchers.Main) {
            val firstDatepointValue = firstDatepoint?.displayValue()?.toString()
            val lastDatepointValue = lastDatepoint?.displayValue()?.toString()
            // The range is hidden when either end is missing or displays as empty, though the text
            // below is still set.
            fragment.binding.tvDateRange.isGone =
                firstDatepointValue.isNullOrEmpty() || lastDatepointValue.isNullOrEmpty()
            fragment.binding.tvDateRange.text = "${firstDatepoint?.displayValue()} - ${lastDatepoint?.displayValue()}"

            fragment.adapter?.run {
                val db = itemAdapter
                // Diffing against the adapter's current items updates only the rows that changed.
                val dr = FastAdapterDiffUtil.calculateDiff(db, items, ItemDiffCallback())
                FastAdapterDiffUtil.set(db, dr)
            }
            // Progress is hidden even when the adapter is null and no items were applied.
            fragment.binding.progress.isGone = true
        }

    }
}
