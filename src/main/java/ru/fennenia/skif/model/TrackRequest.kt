/*
 * Request for unit tracks over a from/to interval. The from and to strings are required, while
 * zoom, geozones and groups stay null unless set.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class TrackRequest(
    @SerializedName("units") var units: List<IdHolder>? = null,
    @SerializedName("from") var from: String,
    @SerializedName("to") var to: String,
    @SerializedName("zoom") var zoom: Int? = null,
    @SerializedName("geozones") var geozones: List<IdHolder>? = null,
    @SerializedName("groups") var groups: List<IdHolder>? = null
)
