/*
 * Track result for one unit, with column key/value pairs and segments. The unit's id, name and
 * color are mapped from snake_case JSON names through SerializedName.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class TrackResponse(
    @SerializedName("columns") var columns: List<TrackColumn>? = null,
    @SerializedName("values") var values: List<TrackSegment>? = null,

    @SerializedName("unit_id") var unitId: String? = null,
    @SerializedName("unit_name") var unitName: String? = null,
    @SerializedName("color") var color: String? = null
)
