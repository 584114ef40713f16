/*
 * Describes one server from the servers API response; Gson fills it through the SerializedName
 * keys, it converts itself to the protobuf Server, and it moves between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must write and read the fields in the
 * same order: name, host, port, block, a presence flag followed by the optional message, and then
 * msgLastRead as a Serializable.
 */
package ru.fennenia.skif.application.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import org.joda.time.DateTime
import ru.fennenia.skif.ServerMessage
import ru.fennenia.skif.Server as ProtoServer

data class Server(
    @SerializedName("name") val name: String,
    @SerializedName("host") val host: String,
    @SerializedName("port") val port: Int,
    @SerializedName("block") val block: Boolean,
    @SerializedName("message") val message: ServersMessage? = null,
    val msgLastRead: DateTime? = null
) : Parcelable {

    fun toProtoServer(): ProtoServer {
        return ProtoServer.newBuilder()
            .setBlock(block)
            .setHost(host)
            .setName(name)
            .setPort(port)
            .apply {
                // The proto field is set only when msgLastRead is present, so a null leaves it at
                // its default.
                msgLastRead?.millis?.let {
                    setMillisFromLastRead(it)
                }
                // The builder has its own message property, so the data class field is referenced explicitly
                if (this@Server.message != null) {
                    setMessage(
                        ServerMessage.newBuilder()
                            .setText(this@Server.message.text)
                            .setTitle(this@Server.message.title)
                            .build()
                    )
                }
            }
            .build()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(host)
        parcel.writeInt(port)
        // block is stored as 1 or 0 and is read back as true for any non-zero int.
        parcel.writeInt(if (block) 1 else 0)
        // The 0 or 1 flag tells createFromParcel whether a ServersMessage follows in the parcel.
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(msgLastRead)
    }

    companion object CREATOR : Parcelable.Creator<Server> {
        override fun createFromParcel(parcel: Parcel): Server {
            return Server(
                name = parcel.readString()!!,
                host = parcel.readString()!!,
                port = parcel.readInt(),
                block = parcel.readInt() != 0,
                message = if (parcel.readInt() == 0) null else ServersMessage.CREATOR.createFromParcel(
                    parcel
                ),
                msgLastRead = parcel.readSerializable() as DateTime?
            )
        }

        override fun newArray(size: Int): Array<Server?> {
            return arrayOfNulls(size)
        }
    }
}
