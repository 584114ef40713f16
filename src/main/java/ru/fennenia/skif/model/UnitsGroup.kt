/*
 * Holds a units group parsed by Gson, serves as a RecyclerItem and passes between Android
 * components as a Parcelable. writeToParcel and createFromParcel must agree field by field: id,
 * companyId, name, then the optional units block.
 */
package ru.fennenia.skif.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UnitsGroup (
    @SerializedName("id")
    override var id: String,

    @SerializedName("company_id")
    var companyId: String? = null,

    @SerializedName("name")
    override var name: String? = null,

    @SerializedName("units")
    var units: List<IdHolder>? = null
): RecyclerItem(), Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UnitsGroup> = object : Parcelable.Creator<UnitsGroup> {

            // Reads in the exact order writeToParcel writes. The first string is forced non-null,
            // so a parcel whose id was written as null fails here.
            override fun createFromParcel(source: Parcel) = UnitsGroup(
                source.readString()!!,
                source.readString(),
                source.readString(),
                // a non-zero marker means the units list follows
                if (source.readInt() != 0) {
                    ArrayList<IdHolder>().also {
                        val size = source.readInt()

                        for (i in 0 until size) {
                            it.add(IdHolder.CREATOR.createFromParcel(source))
                        }
                    }
                }
                else null
            )

            override fun newArray(size: Int) = arrayOfNulls<UnitsGroup>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, i: Int) {
        out.run {
            writeString(this@UnitsGroup.id)
            writeString(companyId)
            writeString(name)
            // A null list writes only 0. Otherwise it writes 1, the size, then each IdHolder, so
            // two units give 1, 2, holder, holder.
            units?.let {
                writeInt(1)
                writeInt(it.size)

                it.forEach { item ->
                    item.writeToParcel(out, i)
                }
            } ?: writeInt(0)
        }
    }

}
