/*
 * Turns the stored user settings flow into narrower flows of company id, map type and map bounds,
 * and writes map type or bounds back as new map states. Each read pairs a Flow wrapper with a
 * FlowCollector emitter: collecting the wrapper collects the user flow and hands every User to the
 * emitter, which emits the extracted field downstream or skips that user. Map type and bounds skip
 * users that lack them. The company id is emitted for every user, as null when it is unusable.
 */
package app.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import app.maps.MapType
import geo.camera.ReportItem
import data.repository.SyncRepository
import ru.fennenia.skif.model.MapState
import ru.fennenia.skif.model.User
import app.billing.UserSettingsManager

class MapEventsDataSource internal constructor(
    private val dataStore: UserSettingsManager
) : SyncRepository {
    /**
     * Emits once per User, null when the password is null or blank or the active company id is
     * missing or blank.
     */
    override fun getLoadState(): Flow<String?> = CompanyIdFlow(dataStore.userFlow)

    override fun getPagingState(): Flow<MapType?> = MapTypeFlow(dataStore.userFlow)

    override suspend fun submitData(mapType: MapType) {
        // Only mapType is set in the MapState passed on.
        dataStore.updateUserMapState(mapState = MapState(mapType = mapType))
    }

    override suspend fun loadSnapshot(): ReportItem? {
        // Suspends until the first user whose map state holds both corners arrives; if the
        // settings flow completes before one does, null is returned.
        return LastPositionFlow(dataStore.userFlow).distinctUntilChanged().firstOrNull()
    }

    override suspend fun saveSnapshot(reportItem: ReportItem) {
        // Only the two corners are set here, not mapType.
        dataStore.updateUserMapState(mapState = MapState(
            southWest = reportItem.southWest,
            northEast = reportItem.northEast)
        )
    }

    private class MapTypeFlow(
        private val source: Flow<User>
    ): Flow<MapType?> {
        override suspend fun collect(collector: FlowCollector<MapType?>) {
            source.collect(MapTypeEmitter(collector))
        }
    }

    private class MapTypeEmitter(
        private val downstream: FlowCollector<MapType?>
    ) : FlowCollector<User> {
        override suspend fun emit(value: User) {
            // Users with no map state or no map type emit nothing, so this flow never emits null
            // despite its nullable type.
            value.mapState?.mapType?.let { downstream.emit(it) }
        }
    }

    private class CompanyIdFlow(
        private val source: Flow<User>
    ): Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            source.collect(CompanyIdEmitter(collector))
        }
    }

    private class CompanyIdEmitter(
        private val downstream: FlowCollector<String?>
    ) : FlowCollector<User> {
        override suspend fun emit(value: User) {
            // Example: a non-blank password with a blank company id emits null, and a blank
            // password emits null whatever the company.
            val companyId = if (value.password.isNullOrBlank()) null
            else value.activeCompany?.id.takeUnless { it.isNullOrBlank() }
            downstream.emit(companyId)
        }
    }

    private class LastPositionFlow(
        private val source: Flow<User>
    ): Flow<ReportItem?> {
        override suspend fun collect(collector: FlowCollector<ReportItem?>) {
            source.collect(LastPositionEmitter(collector))
        }
    }

    private class LastPositionEmitter(
        private val downstream: FlowCollector<ReportItem?>
    ) : FlowCollector<User> {
        override suspend fun emit(value: User) {
            value.mapState?.let {
                val northEast = it.northEast
                val southWest = it.southWest
                // Both corners are required; a state with only one is skipped rather than emitted.
                if (northEast != null && southWest != null) {
                    downstream.emit(ReportItem(northEast, southWest))
                }
            }
        }
    }
}
