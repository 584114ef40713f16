/*
 * Exposes stored units through the database's unit DAO as flows and passes save requests to it.
 * Single-unit reads drop missing rows and repeats. Company-wide lists are re-emitted on a fixed
 * timer so collectors keep receiving the current list while it stays unchanged. Writes and list
 * collection run on the IO dispatcher.
 */
package app.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import data.repository.SkifUnitRepository
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.model.SkifUnit

internal class LastPointDataSource(
    database: LocalAppDatabase
) : SkifUnitRepository {
    private val lastPointDao = database.unitDao()

    override fun getUnit(id: String): Flow<SkifUnit> {
        // Null rows are filtered out, so collectors see nothing until a unit with this id exists;
        // equal consecutive units are emitted once.
        return lastPointDao.observeUnit(id).filterNotNull().distinctUntilChanged()
    }

    override suspend fun saveUnit(unit: SkifUnit) {
        withContext(Dispatchers.IO) {
            // Only the unit's id and the flag true reach the DAO; the other fields of unit are not
            // used here.
            lastPointDao.refreshUnits(unit.id, true)
        }
    }

    override fun observeUnits(companyId: String): Flow<List<SkifUnit>> {
        return lastPointDao.observeUnitStatus(companyId)
            .distinctUntilChanged()
            .flatMapLatest { units ->
                flow {
                    emit(units)
                    // Re-emit the latest list once a minute until a new list arrives
                    coroutineScope {
                        while (true) {
                            ensureActive()
                            // Example: a list that stays unchanged for three minutes is emitted
                            // four times, at 0, 60, 120 and 180 seconds.
                            delay(60_000)
                            emit(units)
                        }
                    }
                }
            }
            .flowOn(Dispatchers.IO)
    }
}
