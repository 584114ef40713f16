/*
 * Gson-mapped monitoring extra with an optional key, name and value, plus message columns.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

import ru.fennenia.skif.main_feature.data.web_socket.MessageColumn

data class MonitoringExtra(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("name")
    val name: String? =null,
    @SerializedName("value")
    val value: String? =null,
    @SerializedName("columns")
    val columns: List<MessageColumn>
)
