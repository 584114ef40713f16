package app.data

import app.mapsettings.MapDataStoreManager
import data.repository.GeoZoneRepository
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import ru.fennenia.skif.data.database.LocalAppDatabase
import ru.fennenia.skif.model.GeoZone

class GeoZoneDataSourceImpl(
    private val database: LocalAppDatabase,
    private val settings: MapDataStoreManager,
) : GeoZoneRepository {
    // ids of the geo zones shown on the map while the company's full list is switched off
    private val queryState = MutableStateFlow(persistentSetOf<String>())

    /**
     * The query changes only when observeGeoZone's first emission is non-null; an unknown id leaves it
     * unchanged and returns null.
     */
    override suspend fun getGeoZone(zoneId: String) = database.geoZoneDao()
        .observeGeoZone(zoneId)
        .firstOrNull()
        ?.also { queryState.emit(queryState.value.clear().add(zoneId)) }

    override fun observeGeoZones(companyId: String) = settings.mapSwitchFlow
        .map { it.showGeoZone }
        .flatMapLatest { showGeoZone ->
            when {
                // Switching the company list off resets the query with clear(), so zones added
                // earlier do not reappear.
                !showGeoZone -> queryState.emit(queryState.value.clear())
            }

            queryState.flatMapLatest { state ->
                when {
                    // While the switch is on, the company's full list wins and the query is
                    // ignored.
                    showGeoZone -> database.geoZoneDao().observeGeoZones(companyId)
                    // combine emits only after every id's flow has emitted once; an empty query is
                    // routed to the empty list below instead.
                    state.isNotEmpty() -> combine(
                        state.map { zoneId ->
                            database.geoZoneDao()
                                .observeGeoZone(zoneId)
                        }
                    ) { items ->
                        items.toMutableList()
                    }
                    else -> flowOf(emptyList<GeoZone>())
                }
            }
        }
        .distinctUntilChanged()
        .flowOn(Dispatchers.IO)

    override fun clear() {
        queryState.update { it.clear() }
    }
}
