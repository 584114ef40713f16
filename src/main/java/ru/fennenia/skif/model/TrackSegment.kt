/*
 * Track segment with an optional style string and points held as nested lists of Double, both
 * nullable.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class TrackSegment(
    @SerializedName("style") var style: String? = null,
    @SerializedName("points") var points: List<List<Double>>? = null
)
