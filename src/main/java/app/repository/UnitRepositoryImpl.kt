package app.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.map
import app.units2.SortField
import app.units2.SortListItem
import app.units2.UnitListItem
import app.units2.UnitsListState
import app.repository3.UnitRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.model.Company
import ru.fennenia.skif.model.SkifUnit

/**
 * The units of the current company as the units list, the track and the report screens read
 * them: all from the local database, which the socket and the sync jobs fill.
 */
class UnitRepositoryImpl(database: LocalAppDatabase) : UnitRepository {

    private val unitDao = database.unitDao()

    /**
     * The company's units, filtered by [search] (name, imei or phone numbers) and sorted by
     * [sort]. Rows come without error marks.
     */
    override fun getUnitsPaging(company: Company, search: String, sort: SortListItem): Flow<PagingData<UnitListItem>> {
        return Pager(PagingConfig(PAGE_SIZE)) { pagedUnits(company.id, search, sort.sortState, sort.descending) }
            .flow
            .map { page -> page.map { unit -> UnitListItem(unit, false) } }
    }

    /**
     * A new paging source over the company's units each call (paging sources are single use).
     */
    override fun pagedUnits(companyId: String, search: String, sortField: SortField, descending: Boolean): PagingSource<Int, SkifUnit> =
        unitDao.getUnitHistory(if (descending) 1 else 0, companyId, "%$search%", sortField.sortKey())

    /**
     * The state of the list for the company: allShown is true while no unit of the company is
     * hidden from the map. A new value follows each change of the units table.
     */
    override fun updateLastPoints(company: Company): Flow<UnitsListState> {
        return AllShownFlow(unitDao.countUnits(company.id), this).map { allShown -> UnitsListState(allShown, "") }
    }

    /** Shows ([showOnMap] true) or hides one unit on the map. */
    override suspend fun refreshUnits(unitId: String, showOnMap: Boolean) {
        withContext(Dispatchers.IO) { unitDao.refreshUnits(unitId, showOnMap) }
    }

    /** Shows ([showOnMap] true) or hides every unit of the company on the map. */
    override suspend fun fetchUnits(companyId: String, showOnMap: Boolean) {
        withContext(Dispatchers.IO) { unitDao.loadUnitsPage(companyId, showOnMap) }
    }

    /** The unit as stored now, or null when there is no such unit. */
    override suspend fun subscribeUnit(unitId: String): SkifUnit? = unitDao.observeUnit(unitId).first()

    override fun observeUnit(unitId: String): Flow<SkifUnit?> = unitDao.observeUnit(unitId)

    override fun observeUnits(companyId: String): Flow<List<SkifUnit>> = unitDao.observeUnits(companyId)

    private fun SortField.sortKey(): String = when (this) {
        SortField.Name -> "name"
        SortField.Type -> "type"
        SortField.ShowOnMap -> "show_on_map"
        SortField.Speed -> "speed"
        SortField.Datepoint -> "datepoint"
        SortField.Ignition -> "ignition"
    }

    private companion object {
        const val PAGE_SIZE = 30
    }
}
