package app.prefs

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

/** The stored preferences, as they change. */
val PreferencesManager.data: Flow<Preferences>
    get() = getDataStore()
