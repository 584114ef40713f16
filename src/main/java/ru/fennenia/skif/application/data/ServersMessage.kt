/*
 * Holds the title and text of a message attached to a server; Gson reads it from JSON, and it is
 * Parcelable so that Server can write it inline in its own parcel.
 */
package ru.fennenia.skif.application.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServersMessage(
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads title and then text, so this write order must stay the same.
        dest.writeString(title)
        dest.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<ServersMessage> {
        override fun createFromParcel(dest: Parcel): ServersMessage {
            return ServersMessage(
                title = dest.readString()!!,
                text = dest.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ServersMessage?> {
            return arrayOfNulls(size)
        }
    }

}
