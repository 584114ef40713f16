/*
 * Holds a report template read from JSON by Gson and makes it Parcelable so it can be passed
 * between Android components. writeToParcel and Creator.createFromParcel must stay in the same
 * field order: id, companyId, name, then the three nullable Booleans. Changing one side without
 * the other shifts every later read.
 */
package ru.fennenia.skif.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReportTemplate(
    @SerializedName("id") override var id: String,
    @SerializedName("company_id") var companyId: String? = null,
    @SerializedName("name") override var name: String? = null,
    @SerializedName("_default") var sDefault: Boolean? = null,
    @SerializedName("_delete") var sDelete: Boolean? = null,
    @SerializedName("is_default") var isDefault: Boolean? = null,
) : RecyclerItem(), Parcelable {

    // Not part of the constructor, so it is left out of equals/hashCode/toString and the parcel
    @SerializedName("template_tables")
    var templateTables: List<TemplateTable>? = null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportTemplate> = Creator()
    }

    class Creator : Parcelable.Creator<ReportTemplate> {
        /**
         * Reads fields in the same order writeToParcel wrote them. id uses !! because
         * writeToParcel always writes a non-null id.
         */
        override fun createFromParcel(parcel: Parcel): ReportTemplate {
            return ReportTemplate(
                id = parcel.readString()!!,
                companyId = parcel.readString(),
                name = parcel.readString(),
                sDefault = if (parcel.readInt() != 0) {
                    // This second readInt runs only when the flag was nonzero. This matches the
                    // writer, which writes no value int for null.
                    parcel.readInt() != 0
                } else null,
                sDelete = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else null,
                isDefault = if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else null,
            )
        }

        override fun newArray(size: Int): Array<ReportTemplate?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(companyId)
            writeString(name)
            // A null Boolean is written as a single 0. A present one is written as 1 followed by
            // its value. For example, false gives 1,0 and true gives 1,1.
            sDefault?.let() {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            sDelete?.let() {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            isDefault?.let() {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
        }
    }
}
