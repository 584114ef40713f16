/*
 * Describes one unit as Gson reads it, mapping the server's snake_case keys onto Kotlin
 * properties. Only id lacks a default, and absent optional fields stay null. Icon, terminal type
 * and type arrive as ComplexField objects, while custom fields and videos arrive as lists.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class UnitFromServer (
    @SerializedName("id")
    var id: String,

    @SerializedName("company_id")
    var companyId: String? = null,

    @SerializedName("icon")
    var icon: ComplexField? = null,

    @SerializedName("imei")
    var imei: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("phonenumber")
    var phonenumber: String? = null,

    @SerializedName("phonenumber2")
    var phonenumber2: String? = null,

    @SerializedName("terminal_type")
    var terminalType: ComplexField? = null,

    @SerializedName("type")
    var type: ComplexField? = null,

    @SerializedName("custom_fields")
    val customFields: List<CustomField>? = null,

    @SerializedName("videos")
    val videos: List<UnitVideo>? = null,
)
