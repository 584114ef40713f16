package serializers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import ru.fennenia.skif.UserSettings
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes the proto [UserSettings] of the `user_settings.pb` store. An empty file reads
 * as the default instance; bytes that do not parse raise [CorruptionException] for the store's
 * corruption handler.
 */
object UserSettingsSerializer : Serializer<UserSettings> {
    override val defaultValue: UserSettings = UserSettings.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): UserSettings {
        try {
            return UserSettings.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: UserSettings, output: OutputStream) = t.writeTo(output)
}
