/*
 * Gson maps each key named in @SerializedName onto a mutable property of this notification record;
 * only id is declared non-null, and every other field defaults to null when the record is built
 * from Kotlin.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class NotificationFromServer (
    @SerializedName("id") var id: String,
    @SerializedName("companyId") var companyId: String? = null,
    @SerializedName("latitude") var latitude: Double? = null,
    @SerializedName("longitude") var longitude: Double? = null,
    @SerializedName("msg") var msg: String? = null,
    @SerializedName("templateId") var templateId: String? = null,
    @SerializedName("templateName") var templateName: String? = null,
    @SerializedName("templateTypeKey") var templateTypeKey: String? = null,
    @SerializedName("templateTypeName") var templateTypeName: String? = null,
    @SerializedName("time") var time: Long? = null,
    @SerializedName("unitId") var unitId: String? = null,
    @SerializedName("unitName") var unitName: String? = null,
    var name: String? = null
)
