/*
 * Declares geo zone storage: Flow-based observation and counts, a paging source filtered by a
 * query, a text filter, an enabled flag and three string sets, and writes of single zones or
 * server lists. saveGeoZones is the one default method; it clears stored zones for an id before
 * inserting the new list.
 */
package app.data.dao

import kotlinx.coroutines.flow.Flow
import ru.fennenia.skif.model.GeoZone

interface GeoZoneRepository {
    fun observeGeoZones(query: String): Flow<List<GeoZone>>

    fun clearGeoZones(id: String)

    /**
     * The cast throws ClassCastException for any implementation other than GeoZoneDaoImpl.
     */
    suspend fun saveGeoZones(id: String, zones: List<GeoZone>) {
        (this as GeoZoneDaoImpl).deleteByCompanySuspend(id)
        // Runs only after the delete for id has finished, so the stored zones end up as exactly
        // this list rather than a merge with older rows.
        saveGeoZonesFromServer(zones)
    }

    fun getGeoZonesPaged(
        query: String,
        filter: String,
        enabled: Boolean,
        firstFilter: Set<String>,
        secondFilter: Set<String>,
        thirdFilter: Set<String>
    ): GeoZonePagingSource

    suspend fun saveGeoZonesFromServer(zones: List<GeoZone>)

    fun observeGeoZone(query: String): Flow<GeoZone?>

    fun countGeoZones(query: String): Flow<Int>

    suspend fun saveGeoZone(zone: GeoZone)

    fun countGeoZonesFiltered(
        query: String,
        filter: String,
        firstFilter: Set<String>,
        secondFilter: Set<String>,
        thirdFilter: Set<String>
    ): Flow<Int>
}
