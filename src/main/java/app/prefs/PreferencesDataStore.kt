package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * The app's key-value preferences (base URLs and other flags read by [PreferencesManager]).
 * One instance per process, kept in the file `settings.preferences_pb`.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")
