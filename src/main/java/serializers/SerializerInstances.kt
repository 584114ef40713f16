package serializers

import androidx.datastore.core.Serializer
import ru.fennenia.skif.UserSettings

/**
 * The DataStore serializers, as static fields for the Java store declarations
 * (see app.billing.UserSettingsKt).
 */
object SerializerInstances {
    @JvmField
    val USER_SETTINGS: Serializer<UserSettings> = UserSettingsSerializer
}
