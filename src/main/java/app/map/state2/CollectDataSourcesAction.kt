/*
 * Clears the map whenever the map events source reports a new company, then shows that company's
 * units, notifications and geo zones as they arrive. Repeated values from the load state are
 * skipped. For each new value, the map contents and all selections are cleared first. The flow
 * then switches to three live sources for that company, and each one writes only its own part of
 * the state. flatMapLatest cancels the previous company's sources as soon as a newer value
 * arrives, so stale data can't land after a switch.
 */
package app.map.state2

import app.map5.MapDataState
import app.map5.MapEvent
import iconify.iconifyUnits
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import logcat.logcat
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce
import java.util.Date

class CollectDataSourcesAction(private val repository: MapRepositoryImpl) {

    /**
     * Returns right after launching in the repository's coroutine scope, and every call starts
     * another independent collection.
     */
    suspend fun collect(container: SimpleSyntax<MapDataState, MapEvent>) {
        container.logcat { "start collect " }
        repository.mapEventsSource.getLoadState()
            .filterNotNull()
            // The user's data is stored again on other changes too; only a new company clears
            // the map and restarts its sources.
            .distinctUntilChanged()
            .onEach {
                container.logcat { "current company is $it" }
                // Clear the data shown on the map before the new company's data arrives
                repository.intent {
                    reduce {
                        state.copy(
                            lastPointsOnMap = emptySet(),
                            notificationsOnMap = emptySet(),
                            geoZonesOnMap = emptySet(),
                            selectedUnit = null,
                            lastSelectedUnit = null,
                            selectedNotification = null,
                            selectedGeoZone = null,
                            trackPlayer = null,
                            tableTrack = null,
                            heatMapData = null
                        )
                    }
                }
            }
            .flatMapLatest {
                container.logcat { "current company is $it" }
                // merge runs the three sources concurrently, and units are iconified on
                // Dispatchers.Default.
                merge(
                    repository.lastPointSource.observeUnits(it)
                        .iconifyUnits(imageLoader = repository.imageLoader)
                        .flowOn(Dispatchers.Default)
                        .onEach { list ->
                            val groupingById = list.groupBy { it.id }
                            // The selections are looked up again by id in the fresh list so the
                            // state holds the updated unit objects. If the selected id is gone,
                            // selectedUnit becomes null, but lastSelectedUnit keeps its old value.
                            val lastSelectedUnit = groupingById[container.state.lastSelectedUnit?.id]?.firstOrNull()
                            val unitOnMap = groupingById[container.state.selectedUnit?.id]?.firstOrNull()
                            // forceUpdateTime gets a new Date each time, so an identical unit list
                            // still yields a changed state.
                            container.reduce {
                                state.copy(
                                    lastPointsOnMap = list.toSet(),
                                    selectedUnit = unitOnMap,
                                    lastSelectedUnit = if (lastSelectedUnit == null)
                                        state.lastSelectedUnit
                                    else
                                        lastSelectedUnit,
                                    forceUpdateTime = Date()
                                )
                            }
                        },
                    repository.notificationSource.observeNotifications(it)
                        .onEach { list ->
                            container.logcat { "notifications on map $list" }
                            // The new set replaces the earlier one outright, and toSet drops equal
                            // entries.
                            container.reduce {
                                state.copy(
                                    notificationsOnMap = list.toSet()
                                )
                            }
                        },
                    repository.geoZoneSource.observeGeoZones(it)
                        .onEach { list ->
                            container.reduce {
                                state.copy(
                                    geoZonesOnMap = list.toSet()
                                )
                            }
                        }
                )
            }.launchIn(repository.coroutineScope)
    }
}
