package serializers

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.Serializer
import com.google.protobuf.InvalidProtocolBufferException
import ru.fennenia.skif.MapSwitch
import java.io.InputStream
import java.io.OutputStream

/**
 * Reads and writes the proto [MapSwitch] of the `map_switch.pb` store. An empty file reads as the
 * default instance; bytes that do not parse raise [CorruptionException].
 */
object MapSwitchSerializer : Serializer<MapSwitch> {
    override val defaultValue: MapSwitch = MapSwitch.getDefaultInstance()

    override suspend fun readFrom(input: InputStream): MapSwitch {
        try {
            return MapSwitch.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override suspend fun writeTo(t: MapSwitch, output: OutputStream) = t.writeTo(output)
}
