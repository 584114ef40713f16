package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/** The stored preferences; emits again after every change. */
val PreferencesManager.preferences: Flow<Preferences>
    get() = getDataStore()

/** The "show only offline units" switch, under the name the map screen reads it by. */
val PreferencesManager.Companion.SHOW_ONLY_OFFLINE: Preferences.Key<Boolean>
    get() = PreferencesManager.showOnlyOfflineKey
