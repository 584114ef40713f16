/*
 * Gson-mapped column entry holding a key, a name and a sensor flag; all three may be null.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class ColumnHolder (
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("sensor")
    var sensor: Boolean? = null)
