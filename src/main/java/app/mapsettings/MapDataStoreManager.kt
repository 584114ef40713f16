/*
 * Stores the map display switches and the cluster count in a typed DataStore and exposes them as a
 * stream of models. Reads first pass through a catch that swaps an IOException for the default
 * MapSwitch instance. They then go through MapSwitchFlow, which gets this manager so it can write
 * values back. Writes run on the IO dispatcher, and each one changes a single field through
 * updateData, so collectors of mapSwitchFlow receive the updated settings.
 */
package app.mapsettings

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import ru.fennenia.skif.MapSwitch
import java.io.IOException

class MapDataStoreManager(
    context: Context
) {
    val dataStore: DataStore<MapSwitch> = context.mapSwitchDataStore

    /**
     * Passing this lets MapSwitchFlow write back to the same dataStore that it reads from.
     */
    val mapSwitchFlow: MapSwitchFlow = MapSwitchFlow(
        dataStore.data.catch { exception ->
            when (exception) {
                is IOException -> {
                    Log.e("fatal_error", "Error reading sort order preferences.", exception)
                    // Emitting the default instance keeps the stream alive after a read failure,
                    // while any other exception still ends it.
                    emit(MapSwitch.getDefaultInstance())
                }
                else -> throw exception
            }
        },
        this
    )

    /**
     * Stores the cluster count; the map switch flow then emits the new value.
     */
    suspend fun clusterCountUpdate(count: Int): Unit = withContext(Dispatchers.IO) {
        // updateData transforms the current stored value, so fields other than clusterCount keep
        // their values.
        dataStore.updateData {
            it.toBuilder().apply {
                clusterCount = count
            }.build()
        }
    }

    suspend fun updateMapSwitch(type: String, value: Boolean): Unit = withContext(Dispatchers.IO) {
        // The type string picks the field to set, so ("unit", false) clears showUnits, and an
        // unknown type writes nothing.
        when (type) {
            "geozone" -> {
                dataStore.updateData {
                    it.toBuilder().apply {
                        showGeoZones = value
                    }.build()
                }
            }
            "unit" -> {
                dataStore.updateData {
                    it.toBuilder().apply {
                        showUnits = value
                    }.build()
                }
            }
            "notification" -> {
                dataStore.updateData {
                    it.toBuilder().apply {
                        showNotifications = value
                    }.build()
                }
            }
        }
    }
}
