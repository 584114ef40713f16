/*
 * Key and value pair that Gson reads from the "key" and "value" JSON fields, both nullable.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class TrackColumn(
    @SerializedName("key") var key: String? = null,
    @SerializedName("value") var value: String? = null
)
