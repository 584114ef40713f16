/*
 * Holds one report template table read from JSON by Gson, with each property mapped to its wire
 * key through @SerializedName, so it can be shown as a RecyclerItem entry.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

/**
 * The _default and is_default keys map to two separate nullable flags; id and name override
 * RecyclerItem members, and every other field defaults to null.
 */
data class TemplateTable(
    @SerializedName("id") override var id: String,
    @SerializedName("_default") var sDefault: Boolean? = null,
    @SerializedName("is_default") var isDefault: Boolean? = null,
    @SerializedName("key") var key: String? = null,
    @SerializedName("name") override var name: String? = null,
    @SerializedName("reportTemplate") var reportTemplate: IdHolder? = null,
    @SerializedName("show_itog") var showItog: Boolean? = null,
    @SerializedName("time_group") var timeGroup: String? = null,
) : RecyclerItem()
