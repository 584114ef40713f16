/*
 * Carries one string id that Gson maps from the id key and that a Parcel stores as a single
 * string.
 */
package ru.fennenia.skif.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class IdHolder (
    @SerializedName("id")
    var id: String
    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(id)
    }

    companion object CREATOR : Parcelable.Creator<IdHolder> {
        override fun createFromParcel(parcel: Parcel): IdHolder {
            return IdHolder(parcel)
        }

        override fun newArray(size: Int): Array<IdHolder?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the one string that writeToParcel wrote; a null string throws here.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,

    )
}
