/*
 * Turns the stored MapSwitch stream into MapSwitchModel values for collectors. If a settings
 * object has a cluster count of zero, the count of 4 is written back through the manager's
 * dataStore before the model is built.
 */
package app.mapsettings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import ru.fennenia.skif.MapSwitch
import ru.fennenia.skif.model.MapSwitchModel

class MapSwitchFlow(
    private val flow: Flow<MapSwitch>,
    private val mapDataStoreManager: MapDataStoreManager
) : Flow<MapSwitchModel> {
    override suspend fun collect(collector: FlowCollector<MapSwitchModel>) {
        flow.collect { mapSettings ->
            // An unset cluster count is stored as the default of 4
            if (mapSettings.clusterCount == 0) {
                // The model for this element is built from the old mapSettings and still carries
                // 0, and the write causes another emission that carries 4.
                withContext(Dispatchers.IO) {
                    mapDataStoreManager.dataStore.updateData {
                        it.toBuilder().apply {
                            clusterCount = 4
                        }.build()
                    }
                }
            }

            // The arguments go by position, so their order must match the MapSwitchModel
            // constructor.
            val mapSwitchModel = MapSwitchModel(
                mapSettings.showUnits,
                mapSettings.showGeoZones,
                mapSettings.showNotifications,
                mapSettings.clusterCount
            )

            collector.emit(mapSwitchModel)
        }
    }
}
