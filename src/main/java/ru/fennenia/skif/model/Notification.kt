/*
 * Gson-mapped notification about a unit, carrying position, message, template data and time, and
 * shown as a RecyclerItem. Every property is mutable, and id and name override RecyclerItem
 * members.
 */
package ru.fennenia.skif.model

import android.graphics.drawable.Drawable

import com.google.gson.annotations.SerializedName

data class Notification (
    @SerializedName("id")
    override var id: String,
    @SerializedName("companyId")
    var companyId: String? = null,
    @SerializedName("latitude")
    var latitude: Double? = null,
    @SerializedName("longitude")
    var longitude: Double? = null,
    @SerializedName("msg")
    var msg: String? = null,
    @SerializedName("params")
    var templateId: String? = null,
    @SerializedName("templateName")
    var templateName: String? = null,
    @SerializedName("templateTypeKey")
    var templateTypeKey: String? = null,
    @SerializedName("templateTypeName")
    var templateTypeName: String? = null,
    @SerializedName("time")
    var time: Long? = null,
    @SerializedName("unitId")
    var unitId: String? = null,
    @SerializedName("unitName")
    var unitName: String? = null,
    override var name: String? = null,
    var isReadByUser: Boolean = false,
) : RecyclerItem() {
    /**
     * Declared in the class body, so the data-class equals, hashCode, copy and toString ignore it.
     */
    var iconDrawable: Drawable? = null
}
