/*
 * Describes one column of a point. value stays a raw JsonElement, so it can hold any JSON kind.
 * type has no SerializedName, so Gson matches it by field name.
 */
package ru.fennenia.skif.main_feature.data.web_socket

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class MessageColumn(
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("value")
    var value: JsonElement? = null,
    @SerializedName("group")
    var group: String? = null,
    var type: String? = null
)
