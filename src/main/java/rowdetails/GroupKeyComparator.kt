/*
 * Sorts grouped cells by the key of their group field: date-time first, address second, the extra
 * group last, and every other key in between.
 */
package rowdetails

import app.chronology.report.Cell
import ru.fennenia.skif.model.ComplexField
import java.util.UUID

/**
 * Comparator for ordering groups in table representation
 */
internal class GroupKeyComparator: Comparator<Pair<ComplexField?, List<Cell>>> {

    override fun compare(o1: Pair<ComplexField?, List<Cell>>, o2: Pair<ComplexField?, List<Cell>>): Int {
        return (rankOf(o1.first?.key)).compareTo(rankOf(o2.first?.key))
    }

    /**
     * Other keys get 3 plus a floorMod result in 0..Int.MAX_VALUE-4, so they rank between address
     * and extra, in a fixed order not alphabetical; a null key ranks as an empty one.
     */
    private fun rankOf(key: String?): Int {
        return when (key) {
            "column_group_date_time" -> 1
            "column_group_address" -> 2
            "column_group_etc" -> Int.MAX_VALUE
            else -> 3 + Math.floorMod(UUID.nameUUIDFromBytes(key.orEmpty().toByteArray()).mostSignificantBits, (Int.MAX_VALUE - 3).toLong()).toInt()
        }
    }
}
