package app.mapsettings

import android.content.Context
import androidx.datastore.core.DataStore
import ru.fennenia.skif.MapSwitch

/**
 * The map switch store (`map_switch.pb`), declared in [MapSettings.mapSwitchDataStore]; one
 * instance per process.
 */
@Suppress("UNCHECKED_CAST")
val Context.mapSwitchDataStore: DataStore<MapSwitch>
    get() = MapSettings.mapSwitchDataStore.getValue(this, MapSettings.`$$delegatedProperties`[0]) as DataStore<MapSwitch>
