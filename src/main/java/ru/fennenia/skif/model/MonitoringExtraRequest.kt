/*
 * Gson request body that carries a list of units as IdHolder objects.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class MonitoringExtraRequest(
    @SerializedName("units")
    val units: List<IdHolder>
)
