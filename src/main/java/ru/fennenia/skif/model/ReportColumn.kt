/*
 * Gson reads one report column from JSON, binding each property to its JSON key with
 * @SerializedName. Cell values stay as raw JsonElement items in data, so numbers, strings and
 * objects can share a column until a reader converts them.
 */
package ru.fennenia.skif.model

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Only key is required; every other property is nullable or, for data, falls back to an empty list
 * when built from Kotlin.
 */
data class ReportColumn(
        @SerializedName("key")
        var key: String,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("filter_max")
        var filterMax: Int? = null,
        @SerializedName("filter_min")
        var filterMin: Int? = null,
        @SerializedName("is_visible")
        var isVisible: Boolean? = null,
        @SerializedName("meta")
        var meta: String? = null,
        @SerializedName("mirrored")
        var mirrored: Boolean? = null,
        @SerializedName("respSensorId")
        var respSensorId: String? = null,
        @SerializedName("sort")
        var sort: Int? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("data")
        var data: List<JsonElement> = emptyList(),
        @SerializedName("is_sortable")
        val isSortable: Boolean? = null,
        @SerializedName("group_key")
        val groupKey: String? = null
)
