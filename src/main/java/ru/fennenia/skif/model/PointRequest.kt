/*
 * Request body that pairs a from string with a units list of IdHolder entries.
 */
package ru.fennenia.skif.model

import com.google.gson.annotations.SerializedName

data class PointRequest (
    @SerializedName("from") val from : String,
    @SerializedName("units") val units : List<IdHolder>
)
