/*
 * Wraps the app's Preferences DataStore. It exposes the raw preferences flow and a base URL flow,
 * and saves the base URL together with a WebSocket URL derived from it. It also stores an
 * update-check time and applies arbitrary edits from callers. The companion keys can be read from
 * getDataStore() without an instance.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class PreferencesManager(context: Context) {

    private val dataStore: DataStore<Preferences> = context.dataStore

    val baseUrlKey = stringPreferencesKey("base_url")
    val baseWsUrlKey = stringPreferencesKey("base_ws_url")

    /**
     * Поток данных с базовым URL из DataStore (пустая строка, если URL не сохранён)
     */
    val baseUrlFlow: Flow<String> = dataStore.data.map { it[baseUrlKey] ?: "" }

    init {
        dataStore.data
    }

    /**
     * callbackFunc runs inside one DataStore edit, and whatever it writes to the
     * MutablePreferences is persisted together.
     */
    suspend fun updatePreferences(
        callbackFunc: (MutablePreferences) -> Unit
    ) {
        dataStore.edit(callbackFunc)
    }

    fun getDataStore(): Flow<Preferences> = dataStore.data

    /**
     * Сохраняем базовый URL и полученный из него WebSocket URL в DataStore
     * @param baseUrl - базовый URL, который нужно сохранить
     */
    suspend fun saveBaseUrl(baseUrl: String) {
        val wsUrl = baseUrl
            .replace("http", "ws")
            .replace("api_v1/", "messages")
        // Both keys are written in one edit, so readers never see a new base URL with an old
        // WebSocket URL.
        dataStore.edit { preferences ->
            preferences[baseUrlKey] = baseUrl
            preferences[baseWsUrlKey] = wsUrl
        }

    }

    suspend fun saveCheckAppUpdateMillis(millis: Long) {
        dataStore.edit {
            it[checkAppUpdateKey] = millis
        }
    }

    companion object {
        val showOnlyOfflineKey = booleanPreferencesKey("showOnlyOffline")
        val downloadOnWifiKey = booleanPreferencesKey("downloadOnWifi")
        val tablePageSizeKey = intPreferencesKey("tablePageSize")
        val checkAppUpdateKey = longPreferencesKey("check_app_upd")
    }
}
