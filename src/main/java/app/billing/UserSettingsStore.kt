package app.billing

import android.content.Context
import androidx.datastore.core.DataStore
import ru.fennenia.skif.UserSettings

/**
 * The user settings store (`user_settings.pb`), declared in [UserSettingsKt.userDataStore]; one
 * instance per process.
 */
@Suppress("UNCHECKED_CAST")
val Context.userSettingsStore: DataStore<UserSettings>
    get() = UserSettingsKt.userDataStore.getValue(this, UserSettingsKt.`$$delegatedProperties`[0]) as DataStore<UserSettings>
