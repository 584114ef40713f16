/*
 * Terminal settings pass between Android components through Parcelable. writeToParcel writes the
 * six fields in a fixed order, and CREATOR reads them back in that same order, so any change to a
 * field must update both sides at the same position.
 */
package ru.fennenia.skif.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Terminal settings: location sharing, phone, server address and
 * location update thresholds. Parcelable so it can be passed between components.
 */
data class TerminalState(
    val shareLocation: Boolean = false,
    val phone: String? = null,
    val server: String = "tracker.example:9078",
    val minTimeInterval: Long = 15L,
    val minDistance: Float = 50f,
    val phoneState: PhoneState = PhoneState.NOT_AVAILABLE,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
        out.writeInt(if (shareLocation) 1 else 0)
        out.writeString(phone)
        out.writeString(server)
        out.writeLong(minTimeInterval)
        out.writeFloat(minDistance)
        // The enum is written by its name, and valueOf throws on read if the name matches no
        // PhoneState constant.
        out.writeString(phoneState.name)
    }
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TerminalState> {
            override fun createFromParcel(parcel: Parcel) =
                TerminalState(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()!!, parcel.readLong(),
                    parcel.readFloat(),
                    PhoneState.valueOf(parcel.readString()!!),
                )
            override fun newArray(size: Int) = arrayOfNulls<TerminalState?>(size)
        }
        /**
         * The getter builds a new instance on each access, with the same values as the constructor
         * defaults.
         */
        val default: TerminalState
            get() = TerminalState(
                shareLocation = false,
                phone = null,
                server = "tracker.example:9078",
                minTimeInterval = 15,
                minDistance = 50f,
                phoneState = PhoneState.NOT_AVAILABLE,
            )
    }
}
