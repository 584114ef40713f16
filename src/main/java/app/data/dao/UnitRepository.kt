/*
 * Declares unit storage: observation, paging and history sources, last-point and video updates,
 * and server syncing. Its default methods combine concrete DAO calls. saveUnit and
 * saveUnitsFromServer try an insert first and fall back on rows reported as -1. saveLastPoints
 * parses server columns into typed values before calling saveLastPoint. saveUnitsForCompany stores
 * ids for units not yet linked to the company, then writes all units in batches of 500.
 */
package app.data.dao

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlin.collections.chunked
import ru.fennenia.skif.main_feature.data.web_socket.LastPoint
import ru.fennenia.skif.model.SkifUnit
import ru.fennenia.skif.model.UnitFromServer
import ru.fennenia.skif.model.UnitVideo

interface UnitRepository {
    fun observeUnits(query: String): Flow<List<SkifUnit>>

    fun loadUnitIds(query: String): ArrayList<String>

    fun observeUnit(query: String): Flow<SkifUnit?>

    fun getUnitDetails(query: String, filter: String): SkifUnitPagingSource

    fun clearUnitData(companyId: String)

    fun getUnitHistory(offset: Int, query: String, start: String, end: String): UnitPagingSource

    suspend fun saveUnit(unit: UnitFromServer) {
        // The cast throws ClassCastException for any implementation other than UnitDaoImpl.
        val result = (this as UnitDaoImpl).tryInsertUnit(unit)
        Log.d("upsert", "upsert: $result")
        // -1 marks a row that could not be inserted
        if (result == -1L) insertUnit(unit)
    }

    suspend fun saveLastPoint(
        query: String,
        datePoint: String?,
        latLon: String?,
        angle: Int?,
        speed: Int?,
        ignition: Boolean?,
        point: LastPoint
    )

    fun observeUnitStatus(query: String): Flow<List<SkifUnit>>

    suspend fun saveUnitsBatch(companyId: String, batch: List<String>)

    suspend fun insertUnit(unit: UnitFromServer)

    fun getUnitLocation(query: String, filter: String, search: String): SkifUnitPagingSource2

    fun countUnits(query: String): Flow<Int>

    suspend fun loadUnitsPage(query: String, unused: Boolean)

    suspend fun fetchUnitsFromServer(query: String)

    suspend fun deleteUnitsByIds(ids: ArrayList<UnitFromServer>)

    suspend fun saveLastPoints(points: List<LastPoint>) {
        points.forEach { point ->
            var datePoint: String? = null
            // A missing unitId becomes empty, and such points are skipped below, though their
            // columns are still parsed.
            val unitId = point.unitId ?: ""
            var markerLatLon: List<Double>? = null
            var angle: Double? = null
            var speed: Double? = null
            var ignition: Boolean? = null

            (point.columns ?: emptyList()).forEach { column ->
                when (column.key) {
                    "_marker_latlon" -> markerLatLon = column.value?.asJsonArray?.map { it.asDouble }
                    "_angle" -> angle = column.value?.asDouble
                    "_datepoint" -> datePoint = column.value?.asString
                    "speed" -> speed = column.value?.asDouble
                }
                // This checks the column type, not its key, so any column of that type can set
                // ignition; only the two listed strings map to true or false, and any other value
                // becomes null.
                if (column.type == "ignition") ignition = when (column.value?.asString) {
                    "Вкл" -> true
                    "Выкл" -> false
                    else -> null
                }
            }
            Log.d("fatal_error", "updateUnitsLastPoints: $datePoint $point")
            if (unitId.isNotEmpty()) {
                // Uses the first two array values in order, so [55.7, 37.6] becomes "55.7, 37.6";
                // a null array leaves latLonStr null.
                val latLonStr = markerLatLon?.run { "${this[0]}, ${this[1]}" }
                // toInt truncates toward zero, so an angle of 12.9 is stored as 12.
                val angleInt = angle?.toInt()
                val speedInt = speed?.toInt()
                saveLastPoint(unitId, datePoint, latLonStr, angleInt, speedInt, ignition, point)
            }
        }
    }

    suspend fun refreshUnits(query: String, unused: Boolean)

    suspend fun getUnitVideos(query: String)

    suspend fun saveUnitVideos(query: String, videos: List<UnitVideo>)

    suspend fun saveUnitsForCompany(companyId: String, units: List<UnitFromServer>) {
        // The cast throws ClassCastException for any implementation other than UnitDaoImpl.
        val listGeoElementIds = (this as UnitDaoImpl).getUnitIds(companyId)
        // Keeps only ids not already returned for this company, so saveUnitsBatch receives just
        // the new ones.
        val newIds = units.map { it.id }.filter { !listGeoElementIds.contains(it) }

        // Batches keep each call to at most 500 ids; for example, 1200 new ids make calls of 500,
        // 500 and 200.
        newIds.chunked(500).forEach { batch -> saveUnitsBatch(companyId, batch) }
        // Every unit is written here, including ones whose ids already existed, since only the id
        // linking above was limited to new ids.
        units.chunked(500).forEach { batch -> saveUnitsFromServer(batch) }
    }

    suspend fun saveUnitsFromServer(units: List<UnitFromServer>) {
        val result = (this as UnitDaoImpl).tryInsertUnits(units)
        Log.d("upsert", "upsert: ${result.size}")
        // -1 marks rows that could not be inserted; those are passed on separately
        val listToSync = arrayListOf<UnitFromServer>()
        result.forEachIndexed { index, rowId -> if (rowId == -1L) listToSync.add(units[index]) }
        // Units whose bulk insert returned -1 are collected in input order and passed to
        // deleteUnitsByIds in one call.
        if (listToSync.isNotEmpty()) deleteUnitsByIds(listToSync)
    }
}
