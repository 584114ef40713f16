/*
 * Holds an optional key, type and value string that Gson reads from JSON, and lets Android pass
 * the object through a Parcel.
 */
package ru.fennenia.skif.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ComplexField(
    @SerializedName(value = "key") var key: String? = null,
    @SerializedName(value = "type") var type: String? = null,
    @SerializedName(value = "value") var value: String? = null
) : Parcelable {

    /**
     * Writes key, type and value in that order; createFromParcel reads them back in the same
     * order, so both methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComplexField> {
        /**
         * Rebuilds the object by reading three strings in order, by position only; nulls come back
         * as nulls because every field is nullable.
         */
        override fun createFromParcel(parcel: Parcel): ComplexField {
            return ComplexField(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ComplexField?> {
            return arrayOfNulls(size)
        }
    }

}
