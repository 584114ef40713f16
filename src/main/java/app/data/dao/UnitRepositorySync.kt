package app.data.dao

import androidx.room.CoroutinesRoom
import ru.fennenia.skif.model.UnitFromServer

/**
 * Inserts the unit with INSERT OR IGNORE in a transaction and returns its row id, or -1 when the
 * row was not inserted (for example because a unit with that id is already stored).
 */
suspend fun UnitDaoImpl.tryInsertUnit(unit: UnitFromServer): Long =
    CoroutinesRoom.execute(database, true, UnitInsertAndReturnIdTask(this, unit)) as Long

/**
 * Inserts the units with INSERT OR IGNORE in one transaction and returns their row ids in list
 * order, -1 for each unit that was not inserted.
 */
@Suppress("UNCHECKED_CAST")
suspend fun UnitDaoImpl.tryInsertUnits(units: List<UnitFromServer>): List<Long> =
    CoroutinesRoom.execute(database, true, UnitInsertIdsListTask(this, units)) as List<Long>
